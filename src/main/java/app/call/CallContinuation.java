package app.call;

import app.reflect.BodyType;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallContinuation extends ContinuationImpl {
    public Object data;
    public int state;
    public final ClientCall call;
    public ClientCall owner;
    public BodyType result;

    public CallContinuation(ClientCall call, ContinuationImpl completion) {
        super(completion);
        this.call = call;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.data = object;
        // Setting the sign bit of state marks this as a resume, so readBody continues from the
        // saved state instead of starting fresh.
        this.state |= Integer.MIN_VALUE;
        return this.call.readBody(null, this);
    }
}
