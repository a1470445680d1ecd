/*
 * Combines an array of flows into one by delegating to combineInternal, passing an IndexedFlows
 * over the same array and a CombineTransform chosen by switching_field. The downstream collector
 * receives what the transform emits, and collect returns the suspension marker while suspended or
 * Unit once the combine completes.
 */
package flow2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.CombineKt;

import sources.IndexedFlows;

public final class CombineFlow implements Flow {
    public final int switching_field;
    public final Flow[] flows;


    public CombineFlow(Flow[] flowArr, int i) {
        this.switching_field = i;
        this.flows = flowArr;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {




        // Value 0 picks IndexedFlows variant 1 with transform variant 0; any other value picks
        // variants 11 and 1.
        switch(this.switching_field){
            case 0:
                {
                    Object object = CombineKt.combineInternal(flowCollector, this.flows, new IndexedFlows(this.flows, 1), new CombineTransform(3, null, 0), continuation);
                    return object != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
                }

            default:
                {
                    Object object = CombineKt.combineInternal(flowCollector, this.flows, new IndexedFlows(this.flows, 11), new CombineTransform(3, null, 1), continuation);
                    return object != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
                }
        }

    }

}
