package app.accessibility.flow;

import app.defaults.DefaultAppsContinuation1;
import app.defaults.DefaultAppsContinuation2;
import app.defaults.DefaultAppsContinuation3;
import app.defaults.DefaultAppsContinuation4;
import app.defaults.DefaultAppsContinuation5;
import app.defaults.DefaultAppsContinuation6;
import app.defaults.DefaultAppsContinuation7;
import app.defaults.DefaultAppsContinuation8;
import flow2.CollectContinuation;
import flow2.ProduceContinuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Passes each value of a flow on to the downstream collector. The variant names the flow that
 * collects through it and so the frame its emit suspends in: StateSourceFlow 0 and 1 (the hub's
 * app list) variants 1 and 11 in CollectContinuation, MappedFlow 0 (the hub's browser apps)
 * variant 2 in ProduceContinuation, MappedFlow 1 to 8 (DefaultApps' roles) variants 3 to 10 in
 * DefaultAppsContinuation1 to 8.
 */
public final class SwitchingCollector implements FlowCollector<Object> {
    public final FlowCollector downstream;
    public final int variant;

    public SwitchingCollector(FlowCollector downstream, int variant) {
        this.downstream = downstream;
        this.variant = variant;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // A frame of this variant with the sign bit set is this emit resumed at label 1.
        switch (variant) {
            case 1:
            case 11:
                if (continuation instanceof CollectContinuation && (((CollectContinuation) continuation).labelBits & Integer.MIN_VALUE) != 0) {
                    return resumed(((CollectContinuation) continuation).result);
                }
                return forward(value, new CollectContinuation(this, continuation));
            case 2:
                if (continuation instanceof ProduceContinuation && (((ProduceContinuation) continuation).labelBits & Integer.MIN_VALUE) != 0) {
                    return resumed(((ProduceContinuation) continuation).result);
                }
                return forward(value, new ProduceContinuation(this, continuation));
            case 3:
                if (continuation instanceof DefaultAppsContinuation1 && (((DefaultAppsContinuation1) continuation).label & Integer.MIN_VALUE) != 0) {
                    return resumed(((DefaultAppsContinuation1) continuation).result);
                }
                return forward(value, new DefaultAppsContinuation1(this, continuation));
            case 4:
                if (continuation instanceof DefaultAppsContinuation2 && (((DefaultAppsContinuation2) continuation).label & Integer.MIN_VALUE) != 0) {
                    return resumed(((DefaultAppsContinuation2) continuation).result);
                }
                return forward(value, new DefaultAppsContinuation2(this, continuation));
            case 5:
                if (continuation instanceof DefaultAppsContinuation3 && (((DefaultAppsContinuation3) continuation).label & Integer.MIN_VALUE) != 0) {
                    return resumed(((DefaultAppsContinuation3) continuation).result);
                }
                return forward(value, new DefaultAppsContinuation3(this, continuation));
            case 6:
                if (continuation instanceof DefaultAppsContinuation4 && (((DefaultAppsContinuation4) continuation).label & Integer.MIN_VALUE) != 0) {
                    return resumed(((DefaultAppsContinuation4) continuation).result);
                }
                return forward(value, new DefaultAppsContinuation4(this, continuation));
            case 7:
                if (continuation instanceof DefaultAppsContinuation5 && (((DefaultAppsContinuation5) continuation).label & Integer.MIN_VALUE) != 0) {
                    return resumed(((DefaultAppsContinuation5) continuation).result);
                }
                return forward(value, new DefaultAppsContinuation5(this, continuation));
            case 8:
                if (continuation instanceof DefaultAppsContinuation6 && (((DefaultAppsContinuation6) continuation).label & Integer.MIN_VALUE) != 0) {
                    return resumed(((DefaultAppsContinuation6) continuation).result);
                }
                return forward(value, new DefaultAppsContinuation6(this, continuation));
            case 9:
                if (continuation instanceof DefaultAppsContinuation7 && (((DefaultAppsContinuation7) continuation).label & Integer.MIN_VALUE) != 0) {
                    return resumed(((DefaultAppsContinuation7) continuation).result);
                }
                return forward(value, new DefaultAppsContinuation7(this, continuation));
            default:
                if (continuation instanceof DefaultAppsContinuation8 && (((DefaultAppsContinuation8) continuation).label & Integer.MIN_VALUE) != 0) {
                    return resumed(((DefaultAppsContinuation8) continuation).result);
                }
                return forward(value, new DefaultAppsContinuation8(this, continuation));
        }
    }

    /** Label 0: passes the value on; a suspended downstream resumes this emit through frame. */
    private Object forward(Object value, Continuation frame) {
        Object emitted = downstream.emit(value, frame);
        return emitted == CoroutineSingletons.COROUTINE_SUSPENDED ? emitted : Unit.INSTANCE;
    }

    /** Label 1: the downstream emit has ended with result. */
    private static Object resumed(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
