/*
 * Holds the response of a call as fixed values copied when it is built, either from an existing
 * HttpResponse around saved bytes (kind 0) or from HttpResponseData (kind 1). The fields are
 * shared between the two kinds: responseBody and attributes swap roles, holding headers in one
 * kind and the content channel in the other. Each getter picks the field that fits the kind.
 */
package app.call;

import app.coroutines.Dispatcher;
import app.engine.ParsedHeaders;
import app.text.ByteChannels;

import io.ktor.client.call.HttpClientCall;
import io.ktor.client.request.HttpResponseData;
import io.ktor.client.statement.HttpResponse;
import io.ktor.http.Headers;
import io.ktor.http.HttpProtocolVersion;
import io.ktor.http.HttpStatusCode;
import io.ktor.util.date.GMTDate;
import io.ktor.utils.io.ByteReadChannel;
import io.ktor.utils.io.o_2;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CompletableJob;

public final class ResponseData extends HttpResponse {
    // 0: saved response of a ByteArrayCall, 1: response built from a HttpResponseData
    public final int kind;
    public final HttpClientCall call;
    /**
     * Holds the coroutine context, not headers.
     */
    public final CoroutineContext headers;
    /**
     * Holds the status code.
     */
    public final HttpStatusCode requestBody;
    public final HttpProtocolVersion version;
    /**
     * Holds the request time.
     */
    public final GMTDate receiveChannel;
    /**
     * Holds the response time.
     */
    public final GMTDate sendChannel;
    /**
     * The headers for kind 0, the body channel for kind 1.
     */
    public final Object responseBody;
    /**
     * The body channel for kind 0, the headers for kind 1.
     */
    public final Object attributes;

    public ResponseData(ByteArrayCall call, byte[] body, HttpResponse res) {
        super();
        this.kind = 0;
        Intrinsics.checkNotNullParameter(call, "call");
        this.call = call;
        // A new job is added to the original context, so this response's context has its own job
        // rather than the original one.
        CompletableJob job = Dispatcher.newJob();
        this.requestBody = res.getStatus();
        this.version = res.getVersion();
        this.receiveChannel = res.getRequestTime();
        this.sendChannel = res.getResponseTime();
        this.responseBody = res.getHeaders();
        this.headers = res.getCoroutineContext().plus(job);
        // The body is read from the given bytes, not from the original response's content.
        this.attributes = ByteChannels.fromBytes(body);
    }

    public ResponseData(HttpClientCall clientCall, HttpResponseData info) {
        super();
        this.kind = 1;
        this.call = clientCall;
        this.headers = info.callContext;
        this.requestBody = info.statusCode;
        this.version = info.version;
        this.receiveChannel = info.requestTime;
        this.sendChannel = info.responseTime;
        Object body = info.body;
        ByteReadChannel channel = null;
        if (body instanceof ByteReadChannel) {
            channel = (ByteReadChannel) body;
        }
        // Any body that is not a ByteReadChannel, including null, falls back to the channel held
        // by ByteReadChannel.Empty.
        if (channel == null) {
            ByteReadChannel.Companion.getClass();
            channel = (ByteReadChannel) ByteReadChannel.Companion.getEmpty();
        }
        this.responseBody = channel;
        // getHeaders casts this to ParsedHeaders, so the headers from info must be of that type.
        this.attributes = info.headers;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        switch (this.kind) {
            case 0:
                return this.headers;
            default:
                break;
        }
        return this.headers;
    }

    @Override
    public final Headers getHeaders() {
        switch (this.kind) {
            case 0:
                return (Headers) this.responseBody;
            default:
                break;
        }
        // Kind 1 reads headers from attributes, kind 0 from responseBody.
        return (ParsedHeaders) this.attributes;
    }

    @Override
    public final HttpClientCall getCall() {
        switch (this.kind) {
            case 0:
                return (ByteArrayCall)this.call;
            default:
                break;
        }
        return this.call;
    }

    @Override
    public final ByteReadChannel getContent() {
        switch (this.kind) {
            case 0:
                // Kind 0 returns the channel built from the saved bytes; kind 1 returns the
                // channel taken from info.body.
                return ((o_2)this.attributes);
            default:
                break;
        }
        return ((ByteReadChannel)this.responseBody);
    }

    @Override
    public final GMTDate getRequestTime() {
        switch (this.kind) {
            case 0:
                return this.receiveChannel;
            default:
                break;
        }
        return this.receiveChannel;
    }

    @Override
    public final GMTDate getResponseTime() {
        switch (this.kind) {
            case 0:
                return this.sendChannel;
            default:
                break;
        }
        return this.sendChannel;
    }

    @Override
    public final HttpStatusCode getStatus() {
        switch (this.kind) {
            case 0:
                return this.requestBody;
            default:
                break;
        }
        return this.requestBody;
    }

    @Override
    public final HttpProtocolVersion getVersion() {
        switch (this.kind) {
            case 0:
                return this.version;
            default:
                break;
        }
        return this.version;
    }
}
