package app.di;

import collections.CollectionUtilsKt;
import collections.CollectionsUtil;

import lists.ListUtils;

import qualifiers.ScopeModule;

import java.util.ArrayList;
import java.util.List;

/**
 * providers is the module list the app starts with. It holds appModule first, followed by the
 * scope of each qualifier holder.
 */
public abstract class ProviderList {

    public static final ArrayList providers;

    static {
        List modules = ListUtils.asList(AppModuleKt.appModule);
        Iterable holders = ListUtils.asList(QualifierHolder.qualifier);
        // The capacity falls back to 10 when the size of holders is not known in advance.
        ArrayList scopes = new ArrayList<>(CollectionUtilsKt.sizeOrDefault(holders, 10));
        for (ScopeModule scopeModule : (Iterable<ScopeModule>) holders) {
            scopes.add(scopeModule.scope);
        }
        // plus builds a new list, and the class initializer assigns it exactly once.
        providers = CollectionsUtil.plus(modules, CollectionUtilsKt.toList(scopes));
        // The same list is built a second time and the result is dropped.
        List modules2 = ListUtils.asList(AppModuleKt.appModule);
        Iterable holders2 = ListUtils.asList(QualifierHolder.qualifier);
        ArrayList scopes2 = new ArrayList<>(CollectionUtilsKt.sizeOrDefault(holders2, 10));
        for (ScopeModule scopeModule : (Iterable<ScopeModule>) holders2) {
            scopes2.add(scopeModule.scope);
        }
        CollectionsUtil.plus(modules2, CollectionUtilsKt.toList(scopes2));
    }
}
