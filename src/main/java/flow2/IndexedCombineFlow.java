/*
 * Combines an array of flows through combineInternal, where switching_field selects a matching
 * pair of IndexedFlows and IndexedTransform variants, and each transform is handed the owning
 * PackageFlowHub. The hub builds one of these per app category from its store flow plus a category
 * state flow, with indexes 0 to 8, and wraps each in distinctUntilChanged. Collect yields the
 * suspension marker or Unit.
 */
package flow2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.CombineKt;

import sources.IndexedFlows;

public final class IndexedCombineFlow implements Flow {
    public final int switching_field;
    public final Flow[] flows;


    /**
     * Hub passed to each IndexedTransform that collect creates; it is not read anywhere else in
     * this class.
     */
    public final PackageFlowHub transform;

    /**
     * Stores the array as given; the same array goes both to combineInternal and to every
     * IndexedFlows built from it.
     */
    public IndexedCombineFlow(Flow[] flowArr, PackageFlowHub packageFlowHub, int i) {
        this.switching_field = i;

        this.flows = flowArr;

        this.transform = packageFlowHub;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Case k uses IndexedFlows variant k + 2 and IndexedTransform variant k; for example index
        // 3, the hub's news apps, pairs IndexedFlows 5 with transform 3.
        switch(this.switching_field){
            case 0:
                {
                    Object object = CombineKt.combineInternal(flowCollector, this.flows, new IndexedFlows(this.flows, 2), new IndexedTransform(null, this.transform, 0), continuation);
                    // combineInternal returns the suspension marker when it must wait; any other
                    // result means the combine completed and is reported as Unit.
                    return object != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
                }
            case 1:
                {
                    Object object = CombineKt.combineInternal(flowCollector, this.flows, new IndexedFlows(this.flows, 3), new IndexedTransform(null, this.transform, 1), continuation);
                    return object != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
                }
            case 2:
                {
                    Object object = CombineKt.combineInternal(flowCollector, this.flows, new IndexedFlows(this.flows, 4), new IndexedTransform(null, this.transform, 2), continuation);
                    return object != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
                }
            case 3:
                {
                    Object object = CombineKt.combineInternal(flowCollector, this.flows, new IndexedFlows(this.flows, 5), new IndexedTransform(null, this.transform, 3), continuation);
                    return object != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
                }
            case 4:
                {
                    Object object = CombineKt.combineInternal(flowCollector, this.flows, new IndexedFlows(this.flows, 6), new IndexedTransform(null, this.transform, 4), continuation);
                    return object != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
                }
            case 5:
                {
                    Object object = CombineKt.combineInternal(flowCollector, this.flows, new IndexedFlows(this.flows, 7), new IndexedTransform(null, this.transform, 5), continuation);
                    return object != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
                }
            case 6:
                {
                    Object object = CombineKt.combineInternal(flowCollector, this.flows, new IndexedFlows(this.flows, 8), new IndexedTransform(null, this.transform, 6), continuation);
                    return object != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
                }
            case 7:
                {
                    Object object = CombineKt.combineInternal(flowCollector, this.flows, new IndexedFlows(this.flows, 9), new IndexedTransform(null, this.transform, 7), continuation);
                    return object != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
                }
            // Reached for index 8, the hub's meeting apps, and for any value outside 0 to 7,
            // always using IndexedFlows 10 with transform 8.
            default:
                {
                    Object object = CombineKt.combineInternal(flowCollector, this.flows, new IndexedFlows(this.flows, 10), new IndexedTransform(null, this.transform, 8), continuation);
                    return object != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
                }
        }
    }


}
