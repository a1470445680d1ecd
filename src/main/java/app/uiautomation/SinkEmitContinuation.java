package app.uiautomation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link ScrollTaskRunner#emitSink}.
 *
 * Resuming stores the result, sets the label's sign bit and re-enters the method.
 */
public final class SinkEmitContinuation extends ContinuationImpl {
    public Object input;
    public int resumeIndex;
    public final ScrollTaskRunner owner;

    public SinkEmitContinuation(ScrollTaskRunner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }
    @Override
    public Object invokeSuspend(Object input) {
        this.input = input;
        this.resumeIndex |= Integer.MIN_VALUE;
        // The sign bit marks a resumption of emitSink; the null argument stands aside while this
        // object carries the state.
        return this.owner.emitSink(null, this);
    }
}
