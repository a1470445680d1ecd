/*
 * Exposes a MutableStateFlow as a plain Flow, collecting it into a SwitchingCollector wrapped
 * around the downstream collector; switching_field 0 selects wrapper variant 1 and any other value
 * variant 11.
 */
package flow2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.accessibility.flow.SwitchingCollector;

public final class StateSourceFlow implements Flow {
    public final int switching_field;
    /**
     * The hub passes its repository's apps state here, always with index 0.
     */
    public final MutableStateFlow source;

    /**
     * Arguments are stored as given; a null state flow only fails later, when collect calls it.
     */
    public StateSourceFlow(MutableStateFlow mutableStateFlow, int i) {
        this.switching_field = i;
        this.source = mutableStateFlow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // collecting a state flow never completes, so the call always ends suspended
        switch(this.switching_field){
            case 0:
                {
                    SwitchingCollector switchingCollector = new SwitchingCollector(flowCollector, 1);
                    this.source.collect(switchingCollector, continuation);

                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }

            // Every nonzero index, negative included, lands here with variant 11.
            default:
                {
                    SwitchingCollector switchingCollector = new SwitchingCollector(flowCollector, 11);
                    this.source.collect(switchingCollector, continuation);

                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
        }

    }

}
