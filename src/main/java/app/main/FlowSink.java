package app.main;

import B4.B_2;

import app.screen.ViewState;

import J0.Y_2;

import T0.q_2;

import u1.l0;

import y0.i_2;

/** Flow collector shared by several flows; {@code kind} selects what is done with each value. */
public final class FlowSink implements m6.h_2 {
    public final int kind;
    public final Object target;

    public FlowSink(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object a(Object obj, F4.c_2 continuation) {
        // Each kind fixes the target type: 0 a state holder, 1 an event list, 2 a channel-like
        // sink, others a float holder.
        switch (this.kind) {
            case 0:
                ((Y_2) this.target).setValue((ViewState) obj);
                return B_2.a;
            case 1:
                y0.e_2 flowEvent = (y0.e_2) obj;
                boolean z = flowEvent instanceof y0.c_2;
                q_2 eventList = (q_2) this.target;
                // Start events are added and each matching end event removes its start, so the
                // list holds only ongoing interactions; unknown types are ignored.
                if (z) {
                    eventList.add(flowEvent);
                } else if (flowEvent instanceof y0.d_2) {
                    eventList.remove(((y0.d_2) flowEvent).a);
                } else if (flowEvent instanceof y0.a_2) {
                    eventList.add(flowEvent);
                } else if (flowEvent instanceof y0.b_2) {
                    eventList.remove(((y0.b_2) flowEvent).a);
                } else if (flowEvent instanceof y0.h_2) {
                    eventList.add(flowEvent);
                } else if (flowEvent instanceof i_2) {
                    eventList.remove(((i_2) flowEvent).a);
                } else if (flowEvent instanceof y0.g_2) {
                    eventList.remove(((y0.g_2) flowEvent).a);
                }
                return B_2.a;
            case 2:
                ((m6.Y_2) this.target).i(obj);
                return B_2.a;
            default:
                ((l0) this.target).f.g(((Number) obj).floatValue());
                return B_2.a;
        }
    }
}
