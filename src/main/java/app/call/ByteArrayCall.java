/*
 * Builds an HttpClientCall whose response body is an in-memory byte array, so the body can be
 * received more than once. The request wraps the original request, and the response copies the
 * original response's fields around the stored bytes.
 */
package app.call;

import app.text.ByteChannels;

import io.ktor.client.HttpClient;
import io.ktor.client.call.HttpClientCall;
import io.ktor.client.request.HttpRequest;
import io.ktor.client.statement.HttpResponse;

import kotlin.jvm.internal.Intrinsics;

public final class ByteArrayCall extends HttpClientCall {

    /**
     * Always true, because getResponseContent can rebuild the content from responseBody on each
     * call.
     */
    public final boolean allowDoubleReceive;
    public final byte[] responseBody;

    public ByteArrayCall(HttpClient client, HttpRequest req, HttpResponse res, byte[] body) {
        super(client);
        Intrinsics.checkNotNullParameter(client, "client");
        this.responseBody = body;
        // The request and response are built before allowDoubleReceive is set, and both hold this
        // call.
        this.request = new DelegatingRequestData(this, req);
        this.response = new ResponseData(this, body, res);
        this.allowDoubleReceive = true;
    }

    @Override
    public final boolean getAllowDoubleReceive() {
        return this.allowDoubleReceive;
    }

    @Override
    public final Object getResponseContent() {
        // A channel is made from the stored bytes on every call rather than reusing one.
        return ByteChannels.fromBytes(this.responseBody);
    }
}
