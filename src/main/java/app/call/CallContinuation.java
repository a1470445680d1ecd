package app.call;

import io.ktor.client.call.HttpClientCall;
import io.ktor.util.reflect.TypeInfo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallContinuation extends ContinuationImpl {
    public Object data;
    public int label;
    public final HttpClientCall call;
    public HttpClientCall owner;
    public TypeInfo result;

    public CallContinuation(HttpClientCall call, ContinuationImpl completion) {
        super(completion);
        this.call = call;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.data = object;
        // Setting the sign bit of label marks this as a resume, so bodyNullable continues from the
        // saved state instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.call.bodyNullable(null, this);
    }
}
