/*
 * FlowCollector whose kind chooses one of three sinks for emitted values: replacing a Compose
 * state with a ViewState, tracking in a snapshot list which interactions are still active, or
 * storing the value in a MutableStateFlow. The caller must pair each kind with a target of the
 * matching type, or emit fails with a ClassCastException.
 */
package app.main;

import androidx.compose.foundation.interaction.FocusInteraction;
import androidx.compose.foundation.interaction.HoverInteraction;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.screen.ViewState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

/** Flow collector shared by several flows; {@code kind} selects what is done with each value. */
public final class FlowSink implements FlowCollector {
    public final int kind;
    public final Object target;

    public FlowSink(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Each kind fixes the target type: 0 a state holder, 1 an event list, others a channel-like
        // sink.
        switch (this.kind) {
            case 0:
                ((MutableState) this.target).setValue((ViewState) obj);
                return Unit.INSTANCE;
            case 1:
                Interaction flowEvent = (Interaction) obj;
                boolean z = flowEvent instanceof HoverInteraction.Enter;
                SnapshotStateList eventList = (SnapshotStateList) this.target;
                // Start events (hover enter, focus, press) are added, and each end event removes
                // the start it refers to, so the list holds only interactions in progress. For
                // example, Press p followed by Release(p) leaves the list empty, and Cancel(p)
                // does the same. Other interaction types are ignored, and removing a start that is
                // not in the list changes nothing.
                if (z) {
                    eventList.add(flowEvent);
                } else if (flowEvent instanceof HoverInteraction.Exit) {
                    eventList.remove(((HoverInteraction.Exit) flowEvent).getEnter());
                } else if (flowEvent instanceof FocusInteraction.Focus) {
                    eventList.add(flowEvent);
                } else if (flowEvent instanceof FocusInteraction.Unfocus) {
                    eventList.remove(((FocusInteraction.Unfocus) flowEvent).getFocus());
                } else if (flowEvent instanceof PressInteraction.Press) {
                    eventList.add(flowEvent);
                } else if (flowEvent instanceof PressInteraction.Release) {
                    eventList.remove(((PressInteraction.Release) flowEvent).getPress());
                } else if (flowEvent instanceof PressInteraction.Cancel) {
                    eventList.remove(((PressInteraction.Cancel) flowEvent).getPress());
                }
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 lands here, and the value is stored without a cast, so
            // the flow's element type must fit the MutableStateFlow.
            default:
                ((MutableStateFlow) this.target).setValue(obj);
                return Unit.INSTANCE;
        }
    }
}
