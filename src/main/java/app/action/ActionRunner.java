package app.action;

import android.content.Context;

public final class ActionRunner implements ActionHandler {
    public final Context context;

    public ActionRunner(Context context) {
        this.context = context;
    }
}
