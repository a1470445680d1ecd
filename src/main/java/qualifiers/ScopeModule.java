package qualifiers;

import org.koin.core.module.Module;

/** Holds a module that the app starts with beside appModule. */
public final class ScopeModule {
    /**
     * Set once. The module arrives ready-made and is not built here.
     */
    public final Module scope;

    public ScopeModule(Module scope) {
        this.scope = scope;
    }
}
