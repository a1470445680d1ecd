package app.permissions;

import notifier.Notifier;
import reader.Reader;

public final class PermissionChecker {
    public final Reader settingsReader;
    public final Notifier notifier;

    public PermissionChecker(Reader settingsReader, Notifier notifier) {
        this.settingsReader = settingsReader;
        this.notifier = notifier;
    }
}
