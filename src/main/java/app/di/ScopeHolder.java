package app.di;

import registry.ScopeRegistry;

/**
 * This holds the single root ScopeRegistry. It is created the first time the class is loaded, and
 * QualifierHolder depends on it.
 */
public abstract class ScopeHolder {

    public static final ScopeRegistry rootScope;

    static {
        ScopeRegistry scopeRegistry = new ScopeRegistry();
        rootScope = scopeRegistry;
    }

}
