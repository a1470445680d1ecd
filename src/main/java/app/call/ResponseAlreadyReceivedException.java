/*
 * Signals that a call's response was already received, and carries a message naming the call.
 */
package app.call;

import io.ktor.client.call.HttpClientCall;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseAlreadyReceivedException extends IllegalStateException {

    public final String msg;

    public ResponseAlreadyReceivedException(HttpClientCall call) {
        // No message is passed to the superclass, so the text comes only from getMessage.
        super();
        Intrinsics.checkNotNullParameter(call, "call");
        // The message uses the call's toString, captured once when the exception is built.
        this.msg = "Response already received: " + call;
    }

    @Override
    public final String getMessage() {
        return this.msg;
    }
}
