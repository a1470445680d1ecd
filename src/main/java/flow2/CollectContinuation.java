/*
 * Resumption frame for a SwitchingCollector's emit: invokeSuspend stores the resumed result, flags
 * the frame as resumed in labelBits and re-enters emit with itself so emit continues where it
 * paused.
 */
package flow2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.accessibility.flow.SwitchingCollector;

public final class CollectContinuation extends ContinuationImpl {

    public Object result;
    public int labelBits;

    public final SwitchingCollector collector;

    public CollectContinuation(SwitchingCollector collector, Continuation continuation) {
        super(continuation);

        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }

}
