package defaults;

import handlers.SettingsHandler;

public final class NullSettings implements SettingsHandler {
}
