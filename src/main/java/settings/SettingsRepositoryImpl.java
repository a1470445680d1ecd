package settings;

import android.content.Context;

import java.util.Collections;

/** A settings repository that holds its Context and no stores of its own. */
public final class SettingsRepositoryImpl extends SettingsRepository {
    public final Context context;

    public SettingsRepositoryImpl(Context context) {
        // Collections.emptyList is immutable, so adding to services throws
        // UnsupportedOperationException.
        super(Collections.emptyList());
        this.context = context;
    }
}
