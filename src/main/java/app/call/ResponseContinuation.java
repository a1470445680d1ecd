package app.call;

import app.support.CallSupport;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResponseContinuation extends ContinuationImpl {
    public ClientCall call;
    public Object data;
    public int state;

    @Override
    public final Object invokeSuspend(Object object) {
        this.data = object;
        // The sign bit on state tells saveCall it is resuming this continuation rather than
        // beginning a new save.
        this.state |= Integer.MIN_VALUE;
        return CallSupport.saveCall((ClientCall) null, (ContinuationImpl) this);
    }

    public ResponseContinuation(Continuation completion) {
        super(completion);
    }
}
