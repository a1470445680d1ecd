package app.display;

import app.flow.FlowChannel;
import app.flow.StateSource;

/**
 * Exposes the insets as a StateSource and the bar style as a FlowChannel.
 */
public interface InsetsProvider {
    StateSource getInsets();
    FlowChannel getBarStyle();
}
