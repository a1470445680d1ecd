package sources;

import app.display.DisplayProvider;
import app.launcher.AppsRepository;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds a display provider, an apps repository and two coroutine scopes, all set once at
 * construction.
 */
public final class FlowHolder implements FlowSource {
    public final DisplayProvider displaySource;
    public final AppsRepository repository;
    public final CoroutineScope scope;
    public final CoroutineScope secondScope;

    public FlowHolder(DisplayProvider displaySource, AppsRepository repository, CoroutineScope scope, CoroutineScope secondScope) {
        this.displaySource = displaySource;
        this.repository = repository;
        this.scope = scope;
        this.secondScope = secondScope;
    }
}
