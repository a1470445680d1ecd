package app.notification;

import android.content.BroadcastReceiver;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Delivers one intent of the in-process bus (kind 0). payload, owner and extra are cast per kind, so
 * arguments in the wrong slots fail with ClassCastException only when run.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object payload;
    public final Object owner;
    public final Object extra;

    public TaskRunnable(Object payload, Object owner, Object extra, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 0 hands the same intent to every receiver in the list, in list order, using
                // the context held by the owner.
                Iterator it = ((ArrayList) this.payload).iterator();
                while (it.hasNext()) {
                    ((BroadcastReceiver) it.next()).onReceive(((BackendRequest) this.owner).context, (Intent) this.extra);
                }
                return;
        }
    }
}
