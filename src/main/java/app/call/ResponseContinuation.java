package app.call;

import io.ktor.client.call.HttpClientCall;
import io.ktor.client.call.SavedCallKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResponseContinuation extends ContinuationImpl {
    public HttpClientCall call;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit on label tells save it is resuming this continuation rather than
        // beginning a new save.
        this.label |= Integer.MIN_VALUE;
        return SavedCallKt.save((HttpClientCall) null, (ContinuationImpl) this);
    }

    public ResponseContinuation(Continuation completion) {
        super(completion);
    }
}
