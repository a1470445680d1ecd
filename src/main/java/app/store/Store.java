package app.store;

import android.content.Context;

/** The app's store over a Context. */
public class Store implements Controller {
    public final Context context;

    public Store(Context context) {
        this.context = context;
    }
}
