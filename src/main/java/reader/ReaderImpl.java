package reader;

import android.content.Context;

/**
 * Holds the Context it was built with and adds no behaviour.
 */
public final class ReaderImpl implements Reader {
    public final Context context;

    public ReaderImpl(Context context) {
        this.context = context;
    }
}
