package flowcontrol;

import actions.ActionRegistry;
import app.accessibility.flow.ConfigViewModel;
import cache.CacheImpl;
import kotlinx.coroutines.CoroutineScope;
import sources.FlowSource;

public final class FlowController {
    public final FlowSource source;
    public final ConfigViewModel configViewModel;
    public final ActionRegistry actionRegistry;
    public final CacheImpl cache;
    public final CoroutineScope scope;

    public FlowController(FlowSource source, ConfigViewModel configViewModel, ActionRegistry actionRegistry, CacheImpl cache, CoroutineScope scope) {
        this.source = source;
        this.configViewModel = configViewModel;
        this.actionRegistry = actionRegistry;
        this.cache = cache;
        this.scope = scope;
    }
}
