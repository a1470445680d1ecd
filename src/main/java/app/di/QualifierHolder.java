/*
 * Wraps ScopeHolder's root Module in one shared ScopeModule.
 */
package app.di;

import qualifiers.ScopeModule;

public abstract class QualifierHolder {

    public static final ScopeModule qualifier =
            new ScopeModule(ScopeHolder.rootScope);
}
