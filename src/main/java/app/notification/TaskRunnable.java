package app.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.crashlytics.internal.common.Utils;

import g2.o_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

import o2.p_2;
import o2.q_2;

/**
 * One Runnable serves three jobs picked by kind. payload, owner and extra are cast differently per
 * kind, so arguments in the wrong slots fail with ClassCastException only when run.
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
                    ((BroadcastReceiver) it.next()).onReceive((Context) ((BackendRequest) this.owner).context, (Intent) this.extra);
                }
                return;
            case 1:
                H3.i_2 completion = (H3.i_2) this.extra;
                Executor executor = (Executor) this.owner;
                Utils.e((Callable) this.payload, executor, completion);
                return;
            default:
                G3.a_2 emojiFontRequest = (G3.a_2) this.payload;
                o_2 fontCallback = (o_2) this.owner;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.extra;
                // This sits outside the try, so a null request throws here and never reaches the
                // callback.
                emojiFontRequest.getClass();
                try {
                    q_2 fontProvider = g6.o_2.p(emojiFontRequest.a);
                    if (fontProvider == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    p_2 fontRequestWorker = (p_2) fontProvider.a;
                    // The executor is installed inside a synchronized block before the request is
                    // started on the next statement.
                    synchronized (fontRequestWorker.d) {
                        fontRequestWorker.f = threadPoolExecutor;
                    }
                    fontProvider.a.a(new o2.l_2(fontCallback, threadPoolExecutor));
                    return;
                } catch (Throwable th) {
                    fontCallback.y(th);
                    threadPoolExecutor.shutdown();
                    return;
                }
        }
    }
}
