/*
 * Forwards every HttpRequest property to a wrapped request, so a saved or delegated call can
 * expose the original request unchanged. Which constructor ran sets kind, but each getter returns
 * the delegate's value either way.
 */
package app.call;

import io.ktor.client.call.DelegatedCall;
import io.ktor.client.request.HttpRequest;
import io.ktor.http.Headers;
import io.ktor.http.HttpMethod;
import io.ktor.http.Url;
import io.ktor.util.Attributes;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class DelegatingRequestData implements HttpRequest {

    // 0: request of a ByteArrayCall, 1: request of a DelegatedCall; both forward every call
    public final int kind;
    public final HttpRequest delegate;

    /**
     * The call is not kept or null-checked here; only the delegate is stored.
     */
    public DelegatingRequestData(DelegatedCall call, HttpRequest delegate) {
        this.kind = 1;
        this.delegate = delegate;
    }

    /**
     * The call must be non-null but is only checked, not stored.
     */
    public DelegatingRequestData(ByteArrayCall call, HttpRequest delegate) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(call, "call");
        this.delegate = delegate;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        // Both switch paths read from the delegate, so kind does not change the result; the same
        // holds for every getter below.
        switch (this.kind) {
            case 0:
                return this.delegate.getCoroutineContext();
            default:
                break;
        }
        return this.delegate.getCoroutineContext();
    }

    @Override
    public final Headers getHeaders() {
        switch (this.kind) {
            case 0:
                return this.delegate.getHeaders();
            default:
                break;
        }
        return this.delegate.getHeaders();
    }

    @Override
    public final Url getUrl() {
        switch (this.kind) {
            case 0:
                return this.delegate.getUrl();
            default:
                break;
        }
        return this.delegate.getUrl();
    }

    @Override
    public final HttpMethod getMethod() {
        switch (this.kind) {
            case 0:
                return this.delegate.getMethod();
            default:
                break;
        }
        return this.delegate.getMethod();
    }

    @Override
    public final Attributes getAttributes() {
        switch (this.kind) {
            case 0:
                return this.delegate.getAttributes();
            default:
                break;
        }
        return this.delegate.getAttributes();
    }
}
