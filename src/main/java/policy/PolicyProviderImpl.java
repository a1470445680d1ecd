package policy;

import android.content.Context;
import config.ConfigSource;
import ui.UiState;

/**
 * Holds its context, config source and UI state, each set once at construction.
 */
public final class PolicyProviderImpl implements PolicyProvider {
    public final Context context;
    public final ConfigSource configSource;
    public final UiState uiState;

    public PolicyProviderImpl(Context context, ConfigSource configSource, UiState uiState) {
        this.context = context;
        this.configSource = configSource;
        this.uiState = uiState;
    }
}
