/*
 * Passes an upstream flow's values to a downstream collector through a SwitchingCollector, whose
 * variant number is derived from switching_field. Collect builds a fresh SwitchingCollector per
 * collection, collects the upstream into it, and returns the suspension marker while the upstream
 * is suspended or Unit when it completes.
 */
package flow2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import app.accessibility.flow.SwitchingCollector;

public final class MappedFlow implements Flow {
    /**
     * Selects the SwitchingCollector variant: values 0 to 7 map to variants 2 to 9, anything else
     * to variant 10.
     */
    public final int switching_field;



    /**
     * Flow collected once per call to collect; its values reach the caller only through the
     * wrapper.
     */
    public final Flow upstream;


    /**
     * The int argument sets switching_field and the flow becomes upstream; no check is made, so
     * any int is accepted.
     */
    public MappedFlow(Flow flow, int i) {

        this.switching_field = i;
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Worked example: the hub builds its browser flow with index 0, so a collector here is
        // wrapped as SwitchingCollector variant 2.
        switch(this.switching_field){
            case 0:
                SwitchingCollector switchingCollector = new SwitchingCollector(flowCollector, 2);
                Object object = this.upstream.collect(switchingCollector, continuation);
                // Any non-suspended return from the upstream is replaced by Unit, so its own
                // return value never reaches the caller.
                return  (object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE);

            case 1:
                SwitchingCollector switchingCollector1 = new SwitchingCollector(flowCollector, 3);
                Object object1 = this.upstream.collect(switchingCollector1, continuation);
                return  (object1 == CoroutineSingletons.COROUTINE_SUSPENDED ? object1 : Unit.INSTANCE);

            case 2:
                SwitchingCollector switchingCollector2 = new SwitchingCollector(flowCollector, 4);
                Object object2 = this.upstream.collect(switchingCollector2, continuation);
                return  (object2 == CoroutineSingletons.COROUTINE_SUSPENDED ? object2 : Unit.INSTANCE);

            case 3:
                SwitchingCollector switchingCollector3 = new SwitchingCollector(flowCollector, 5);
                Object object3 = this.upstream.collect(switchingCollector3, continuation);
                return  (object3 == CoroutineSingletons.COROUTINE_SUSPENDED ? object3 : Unit.INSTANCE);

            case 4:
                SwitchingCollector switchingCollector4 = new SwitchingCollector(flowCollector, 6);
                Object object4 = this.upstream.collect(switchingCollector4, continuation);
                return  (object4 == CoroutineSingletons.COROUTINE_SUSPENDED ? object4 : Unit.INSTANCE);

            case 5:
                SwitchingCollector switchingCollector5 = new SwitchingCollector(flowCollector, 7);
                Object object5 = this.upstream.collect(switchingCollector5, continuation);
                return  (object5 == CoroutineSingletons.COROUTINE_SUSPENDED ? object5 : Unit.INSTANCE);
            case 6:
                SwitchingCollector switchingCollector6 = new SwitchingCollector(flowCollector, 8);
                Object object6 = this.upstream.collect(switchingCollector6, continuation);
                return  (object6 == CoroutineSingletons.COROUTINE_SUSPENDED ? object6 : Unit.INSTANCE);
            case 7:
                SwitchingCollector switchingCollector7 = new SwitchingCollector(flowCollector, 9);
                Object object7 = this.upstream.collect(switchingCollector7, continuation);
                return  (object7 == CoroutineSingletons.COROUTINE_SUSPENDED ? object7 : Unit.INSTANCE);

            // Catches index 8 and any negative or larger value, all mapped to variant 10.
            default:
                SwitchingCollector switchingCollector8 = new SwitchingCollector(flowCollector, 10);
                Object object8 = this.upstream.collect(switchingCollector8, continuation);
                return  (object8 == CoroutineSingletons.COROUTINE_SUSPENDED ? object8 : Unit.INSTANCE);
        }
    }



}
