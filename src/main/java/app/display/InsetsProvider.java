package app.display;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Exposes the insets as a StateFlow and the bar style as a MutableStateFlow.
 */
public interface InsetsProvider {
    StateFlow getInsets();
    MutableStateFlow getBarStyle();
}
