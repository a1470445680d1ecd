package app.di;

import org.koin.core.module.Module;

/**
 * This holds the single root Module. It is created the first time the class is loaded, and
 * QualifierHolder depends on it.
 */
public abstract class ScopeHolder {

    public static final Module rootScope;

    static {
        Module scopeRegistry = new Module();
        rootScope = scopeRegistry;
    }

}
