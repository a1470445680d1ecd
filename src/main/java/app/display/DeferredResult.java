/*
 * Supplies an initial MutableStateFlow on demand: empty for kinds 0 and 1, or holding a freshly
 * measured window frame for any other kind.
 */
package app.display;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlowKt;

public final class DeferredResult implements Function0 {

    // kinds 0 and 1 start from an empty state, any other kind from the measured window frame
    public final int kind;
    public final WindowFrameProvider owner;

    public DeferredResult(WindowFrameProvider wrapper, int i) {
        this.kind = i;
        this.owner = wrapper;
    }

    /**
     * Each call builds a new flow, so callers that invoke it twice get two separate flows.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // getClass serves only as a null check on owner.
                this.owner.getClass();
                return StateFlowKt.MutableStateFlow((Object) null);
            case 1:
                this.owner.getClass();
                return StateFlowKt.MutableStateFlow((Object) null);
            default:
                // The frame is measured when invoke runs, not when this object is built.
                WindowFrame window = this.owner.measureWindowFrame();
                return StateFlowKt.MutableStateFlow(window);
        }
    }
}
