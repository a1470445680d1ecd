/*
 * Builds, once at class load, the list of Koin modules the app starts with: the app module
 * followed by the scope of each ScopeModule holder.
 */
package app.di;

import kotlin.collections.CollectionsKt;

import qualifiers.ScopeModule;

import java.util.ArrayList;
import java.util.List;

public abstract class ProviderList {

    /**
     * Reading this field loads AppModuleKt and QualifierHolder, and QualifierHolder loads
     * ScopeHolder. With one holder, the list has two entries.
     */
    public static final List providers;

    static {
        List modules = CollectionsKt.listOf(AppModuleKt.appModule);
        Iterable holders = CollectionsKt.listOf(QualifierHolder.qualifier);
        // collectionSizeOrDefault returns a Collection's size and 10 for other iterables. listOf
        // yields a Collection, so the capacity here is 1.
        ArrayList scopes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(holders, 10));
        for (ScopeModule scopeModule : (Iterable<ScopeModule>) holders) {
            scopes.add(scopeModule.scope);
        }
        providers = CollectionsKt.plus(modules, CollectionsKt.toList(scopes));
        // The same list is built a second time and the result is dropped.
        List modules2 = CollectionsKt.listOf(AppModuleKt.appModule);
        Iterable holders2 = CollectionsKt.listOf(QualifierHolder.qualifier);
        ArrayList scopes2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(holders2, 10));
        for (ScopeModule scopeModule : (Iterable<ScopeModule>) holders2) {
            scopes2.add(scopeModule.scope);
        }
        CollectionsKt.plus(modules2, CollectionsKt.toList(scopes2));
    }
}
