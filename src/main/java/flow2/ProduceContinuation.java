/*
 * Continuation object held by a suspended SwitchingCollector.emit call; when resumed it saves the
 * incoming result, sets the sign bit of labelBits as the resumed marker and calls emit again
 * passing itself.
 */
package flow2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.accessibility.flow.SwitchingCollector;

public final class ProduceContinuation extends ContinuationImpl {

    public Object result;
    public int labelBits;
    public final SwitchingCollector collector;

    public ProduceContinuation(SwitchingCollector collector, Continuation continuation) {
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
