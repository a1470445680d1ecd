package app.call;

import app.client.Client;
import app.response.Response;
import app.text.ByteChannels;

import attributes.Request;

import kotlin.jvm.internal.Intrinsics;

public final class ByteArrayCall extends ClientCall {

    public final boolean ready;
    public final byte[] body;

    public ByteArrayCall(Client client, Request req, Response res, byte[] body) {
        super(client);
        Intrinsics.checkNotNullParameter(client, "client");
        this.body = body;
        this.request = new DelegatingRequestData(this, req);
        this.response = new ResponseData(this, body, res);
        this.ready = true;
    }

    /**
     * The whole body is held in memory, so the response may be received more than once.
     */
    @Override
    public final boolean getAllowDoubleReceive() {
        return this.ready;
    }

    @Override
    public final Object getResponseContent() {
        // Every call wraps the stored bytes in a new channel.
        return ByteChannels.fromBytes(this.body);
    }
}
