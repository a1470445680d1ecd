package app.di;

import json.JsonSource;
import json.JsonSourceImpl;

import functions.ComposableContent;

import runtime.ClassReferences;
import runtime.Checks;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Build;

import uiautomation.TaskDispatcherApi;

import data.Storage;
import data.Reader;

import concurrency.LoadBalancer;

import qualifiers.Qualifiers;

import injection.Scope;
import parameters.ScopeParams;

import records.MemoryRecord;
import records.MemoryRecordImpl;
import records.RecordSource;

import source.ScrollSource;
import source.ScrollSourceImpl;

import app.accessibility.flow.ConfigViewModel;

import display.DisplayHost;

import tracking.TrackerApi;
import tracking.TrackerImpl;
import tracking.LazyValueTrackerHolder;

import metrics.ScreenMetricsSource;

import ui.UiState;

import activity.ActivityViewModel;
import activity.SessionViewModel;

import flowcontrol.FlowController;

import results.ResultRepositoryImpl;

import outcome.ResultWrapper;
import outcome.SuccessResult;

import loader.ResourceLoader;

import values.LazyValueReader;
import values.LazyValueHolder;
import values.LazyValueConfig;

import memory.MemoryInfoSource;
import memory.MemoryInfoHolder;

import packaging.PackageProvider;
import packaging.PackageHolderC;

import resources.ResourceProvider;

import assets.AssetLoader;
import assets.AssetLoaderImpl;

import policy.PolicyProvider;
import policy.PolicyProviderImpl;

import config.ConfigSource;

import storage.StorageApi;
import storage.StorageImpl;

import device.DeviceIdProvider;

// Single-instance factories; kind selects which definition is built.
public final class DataServices implements ComposableContent {
    public final int kind;

    public DataServices(int kind) {
        this.kind = kind;
    }

    @Override // functions.ComposableContent
    public final Object invoke(Object obj, Object obj2) {
        // Any kind above 29's range lands in the default branch and returns the device
        // preferences, so an invalid kind is never reported.
        switch (this.kind) {
            case 0:
                Scope scope = (Scope) obj;
                ScopeParams scopeParams = (ScopeParams) obj2;
                Checks.checkNotNullParameter(scope, "$this$single");
                Checks.checkNotNullParameter(scopeParams, "it");
                // MemoryRecord is the MemoryRecordImpl single from kind 1.
                return (MemoryRecord) scope.get(ClassReferences.koinScope.classRef(MemoryRecordImpl.class), null);
            case 1:
                Scope scope2 = (Scope) obj;
                ScopeParams scopeParams2 = (ScopeParams) obj2;
                Checks.checkNotNullParameter(scope2, "$this$single");
                Checks.checkNotNullParameter(scopeParams2, "it");
                // RecordSource and TaskDispatcherApi are resolved but not passed to
                // MemoryRecordImpl; the lookups still build the dispatcher chain.
                RecordSource recordSource = (RecordSource) scope2.get(ClassReferences.koinScope.classRef(RecordSource.class), null);
                TaskDispatcherApi taskDispatcherApi = (TaskDispatcherApi) scope2.get(ClassReferences.koinScope.classRef(TaskDispatcherApi.class), null);
                return new MemoryRecordImpl();
            case 2:
                Scope scope3 = (Scope) obj;
                ScopeParams scopeParams3 = (ScopeParams) obj2;
                Checks.checkNotNullParameter(scope3, "$this$single");
                Checks.checkNotNullParameter(scopeParams3, "it");
                return (ScrollSource) scope3.get(ClassReferences.koinScope.classRef(ScrollSourceImpl.class), null);
            case 3:
                Scope scope4 = (Scope) obj;
                ScopeParams scopeParams4 = (ScopeParams) obj2;
                Checks.checkNotNullParameter(scope4, "$this$single");
                Checks.checkNotNullParameter(scopeParams4, "it");
                // Four dependencies are resolved here and none reaches ScrollSourceImpl, which
                // takes no arguments.
                Storage storage = (Storage) scope4.get(ClassReferences.koinScope.classRef(Storage.class), null);
                Reader reader = (Reader) scope4.get(ClassReferences.koinScope.classRef(Reader.class), null);
                ConfigViewModel configViewModel = (ConfigViewModel) scope4.get(ClassReferences.koinScope.classRef(ConfigViewModel.class), null);
                DisplayHost displayHost = (DisplayHost) scope4.get(ClassReferences.koinScope.classRef(DisplayHost.class), null);
                return new ScrollSourceImpl();
            case 4:
                Scope scope5 = (Scope) obj;
                ScopeParams scopeParams5 = (ScopeParams) obj2;
                Checks.checkNotNullParameter(scope5, "$this$single");
                Checks.checkNotNullParameter(scopeParams5, "it");
                return (TrackerApi) scope5.get(ClassReferences.koinScope.classRef(TrackerImpl.class), null);
            case 5:
                Scope scope6 = (Scope) obj;
                ScopeParams scopeParams6 = (ScopeParams) obj2;
                Checks.checkNotNullParameter(scope6, "$this$single");
                Checks.checkNotNullParameter(scopeParams6, "it");
                ScreenMetricsSource screenMetricsSource = (ScreenMetricsSource) scope6.get(ClassReferences.koinScope.classRef(ScreenMetricsSource.class), null);
                UiState uiState = (UiState) scope6.get(ClassReferences.koinScope.classRef(UiState.class), null);
                return new TrackerImpl();
            case 6:
                Scope scope7 = (Scope) obj;
                ScopeParams scopeParams7 = (ScopeParams) obj2;
                Checks.checkNotNullParameter(scope7, "$this$single");
                Checks.checkNotNullParameter(scopeParams7, "it");
                // Returns a shared static holder instead of creating one, so every scope gets the
                // same object.
                return LazyValueTrackerHolder.holder;
            case 7:
                Scope scope8 = (Scope) obj;
                ScopeParams scopeParams8 = (ScopeParams) obj2;
                Checks.checkNotNullParameter(scope8, "$this$single");
                Checks.checkNotNullParameter(scopeParams8, "it");
                return new SessionViewModel((ActivityViewModel) scope8.get(ClassReferences.koinScope.classRef(ActivityViewModel.class), null), (FlowController) scope8.get(ClassReferences.koinScope.classRef(FlowController.class), null), (LoadBalancer) scope8.get(ClassReferences.koinScope.classRef(LoadBalancer.class), Qualifiers.QUALIFIER_C));
            case 8:
                Scope scope9 = (Scope) obj;
                ScopeParams scopeParams9 = (ScopeParams) obj2;
                Checks.checkNotNullParameter(scope9, "$this$single");
                Checks.checkNotNullParameter(scopeParams9, "it");
                // The LazyHolder argument uses QUALIFIER_N; kind 10 reads a different LazyHolder
                // under QUALIFIER_I.
                return new ResultRepositoryImpl((ResultWrapper) scope9.get(ClassReferences.koinScope.classRef(ResultWrapper.class), null), (LazyHolder) scope9.get(ClassReferences.koinScope.classRef(LazyHolder.class), Qualifiers.QUALIFIER_N));
            case 9:
                Scope scope10 = (Scope) obj;
                ScopeParams scopeParams10 = (ScopeParams) obj2;
                Checks.checkNotNullParameter(scope10, "$this$single");
                Checks.checkNotNullParameter(scopeParams10, "it");
                return new ResourceLoader((Context) scope10.get(ClassReferences.koinScope.classRef(Context.class), null));
            case 10:
                Scope scope11 = (Scope) obj;
                ScopeParams scopeParams11 = (ScopeParams) obj2;
                Checks.checkNotNullParameter(scope11, "$this$single");
                Checks.checkNotNullParameter(scopeParams11, "it");
                // ResultWrapper comes from resolving the QUALIFIER_I LazyHolder each time this
                // single is first built; PackageHolderC and ResultRepositoryImpl receive that
                // value.
                return (ResultWrapper) ((LazyHolder) scope11.get(ClassReferences.koinScope.classRef(LazyHolder.class), Qualifiers.QUALIFIER_I)).resolve();
            case 11:
                Scope scope12 = (Scope) obj;
                ScopeParams scopeParams12 = (ScopeParams) obj2;
                Checks.checkNotNullParameter(scope12, "$this$single");
                Checks.checkNotNullParameter(scopeParams12, "it");
                return (LazyValueReader) scope12.get(ClassReferences.koinScope.classRef(LazyValueHolder.class), null);
            case 12:
                Scope scope13 = (Scope) obj;
                ScopeParams scopeParams13 = (ScopeParams) obj2;
                Checks.checkNotNullParameter(scope13, "$this$single");
                Checks.checkNotNullParameter(scopeParams13, "it");
                return new LazyValueHolder((Context) scope13.get(ClassReferences.koinScope.classRef(Context.class), null));
            case 13:
                Scope scope14 = (Scope) obj;
                ScopeParams scopeParams14 = (ScopeParams) obj2;
                Checks.checkNotNullParameter(scope14, "$this$single");
                Checks.checkNotNullParameter(scopeParams14, "it");
                return (MemoryInfoSource) scope14.get(ClassReferences.koinScope.classRef(MemoryInfoHolder.class), null);
            case 14:
                Scope scope15 = (Scope) obj;
                ScopeParams scopeParams15 = (ScopeParams) obj2;
                Checks.checkNotNullParameter(scope15, "$this$single");
                Checks.checkNotNullParameter(scopeParams15, "it");
                return new MemoryInfoHolder((Context) scope15.get(ClassReferences.koinScope.classRef(Context.class), null));
            case 15:
                Scope scope16 = (Scope) obj;
                ScopeParams scopeParams16 = (ScopeParams) obj2;
                Checks.checkNotNullParameter(scope16, "$this$single");
                Checks.checkNotNullParameter(scopeParams16, "it");
                return (PackageProvider) scope16.get(ClassReferences.koinScope.classRef(PackageHolderC.class), null);
            case 16:
                Scope scope17 = (Scope) obj;
                ScopeParams scopeParams17 = (ScopeParams) obj2;
                Checks.checkNotNullParameter(scope17, "$this$single");
                Checks.checkNotNullParameter(scopeParams17, "it");
                return new PackageHolderC((Context) scope17.get(ClassReferences.koinScope.classRef(Context.class), null), (ScreenMetricsSource) scope17.get(ClassReferences.koinScope.classRef(ScreenMetricsSource.class), null), (LazyValueConfig) scope17.get(ClassReferences.koinScope.classRef(LazyValueConfig.class), null), (ResultWrapper) scope17.get(ClassReferences.koinScope.classRef(ResultWrapper.class), null), (LoadBalancer) scope17.get(ClassReferences.koinScope.classRef(LoadBalancer.class), Qualifiers.QUALIFIER_B));
            case 17:
                Scope scope18 = (Scope) obj;
                ScopeParams scopeParams18 = (ScopeParams) obj2;
                Checks.checkNotNullParameter(scope18, "$this$single");
                Checks.checkNotNullParameter(scopeParams18, "it");
                return new ResourceProvider((Context) scope18.get(ClassReferences.koinScope.classRef(Context.class), null));
            case 18:
                Scope scope19 = (Scope) obj;
                ScopeParams scopeParams19 = (ScopeParams) obj2;
                Checks.checkNotNullParameter(scope19, "$this$single");
                Checks.checkNotNullParameter(scopeParams19, "it");
                // Kinds 18 and 20 both create LazyHolder over this scope, differing only in the 8
                // and 9 selector; their registrations must carry distinct qualifiers.
                return new LazyHolder(scope19, 8);
            case 19:
                Scope scope20 = (Scope) obj;
                ScopeParams scopeParams20 = (ScopeParams) obj2;
                Checks.checkNotNullParameter(scope20, "$this$single");
                Checks.checkNotNullParameter(scopeParams20, "it");
                return new SuccessResult();
            case 20:
                Scope scope21 = (Scope) obj;
                ScopeParams scopeParams21 = (ScopeParams) obj2;
                Checks.checkNotNullParameter(scope21, "$this$single");
                Checks.checkNotNullParameter(scopeParams21, "it");
                return new LazyHolder(scope21, 9);
            case 21:
                Scope scope22 = (Scope) obj;
                ScopeParams scopeParams22 = (ScopeParams) obj2;
                Checks.checkNotNullParameter(scope22, "$this$single");
                Checks.checkNotNullParameter(scopeParams22, "it");
                AssetManager assets = ((Context) scope22.get(ClassReferences.koinScope.classRef(Context.class), null)).getAssets();
                // getAssets is checked here so a null result fails at resolution rather than in a
                // later caller.
                Checks.checkNotNullExpressionValue(assets, "getAssets(...)");
                return assets;
            case 22:
                Scope scope23 = (Scope) obj;
                ScopeParams scopeParams23 = (ScopeParams) obj2;
                Checks.checkNotNullParameter(scope23, "$this$single");
                Checks.checkNotNullParameter(scopeParams23, "it");
                return (AssetLoader) scope23.get(ClassReferences.koinScope.classRef(AssetLoaderImpl.class), null);
            case 23:
                Scope scope24 = (Scope) obj;
                ScopeParams scopeParams24 = (ScopeParams) obj2;
                Checks.checkNotNullParameter(scope24, "$this$single");
                Checks.checkNotNullParameter(scopeParams24, "it");
                return new AssetLoaderImpl((Context) scope24.get(ClassReferences.koinScope.classRef(Context.class), null));
            case 24:
                Scope scope25 = (Scope) obj;
                ScopeParams scopeParams25 = (ScopeParams) obj2;
                Checks.checkNotNullParameter(scope25, "$this$single");
                Checks.checkNotNullParameter(scopeParams25, "it");
                // ResourceLoader is resolved but JsonSourceImpl wraps a fresh JsonSource instead.
                ResourceLoader resourceLoader = (ResourceLoader) scope25.get(ClassReferences.koinScope.classRef(ResourceLoader.class), null);
                return new JsonSourceImpl(new JsonSource());
            case 25:
                Scope scope26 = (Scope) obj;
                ScopeParams scopeParams26 = (ScopeParams) obj2;
                Checks.checkNotNullParameter(scope26, "$this$single");
                Checks.checkNotNullParameter(scopeParams26, "it");
                return (PolicyProvider) scope26.get(ClassReferences.koinScope.classRef(PolicyProviderImpl.class), null);
            case 26:
                Scope scope27 = (Scope) obj;
                ScopeParams scopeParams27 = (ScopeParams) obj2;
                Checks.checkNotNullParameter(scope27, "$this$single");
                Checks.checkNotNullParameter(scopeParams27, "it");
                return new PolicyProviderImpl((Context) scope27.get(ClassReferences.koinScope.classRef(Context.class), null), (ConfigSource) scope27.get(ClassReferences.koinScope.classRef(ConfigSource.class), null), (UiState) scope27.get(ClassReferences.koinScope.classRef(UiState.class), null));
            case 27:
                Scope scope28 = (Scope) obj;
                ScopeParams scopeParams28 = (ScopeParams) obj2;
                Checks.checkNotNullParameter(scope28, "$this$single");
                Checks.checkNotNullParameter(scopeParams28, "it");
                return (StorageApi) scope28.get(ClassReferences.koinScope.classRef(StorageImpl.class), null);
            case 28:
                Scope scope29 = (Scope) obj;
                ScopeParams scopeParams29 = (ScopeParams) obj2;
                Checks.checkNotNullParameter(scope29, "$this$single");
                Checks.checkNotNullParameter(scopeParams29, "it");
                // The Context lookup is not passed to StorageImpl.
                Context context2 = (Context) scope29.get(ClassReferences.koinScope.classRef(Context.class), null);
                return new StorageImpl();
            default:
                Scope scope30 = (Scope) obj;
                ScopeParams scopeParams30 = (ScopeParams) obj2;
                Checks.checkNotNullParameter(scope30, "$this$single");
                Checks.checkNotNullParameter(scopeParams30, "it");
                // From API 24 the preferences live in device-protected storage.
                Context context3;
                // On API 24 and above the preferences come from device-protected storage, which is
                // readable before the user unlocks; below that the normal context is used, so the
                // two paths read different files.
                if (Build.VERSION.SDK_INT >= 24) {
                    context3 = ((Context) scope30.get(ClassReferences.koinScope.classRef(Context.class), null)).createDeviceProtectedStorageContext();
                    Checks.checkNotNull(context3);
                } else {
                    context3 = (Context) scope30.get(ClassReferences.koinScope.classRef(Context.class), null);
                }
                // Mode 0 is private mode, so only this app can read the file.
                SharedPreferences sharedPreferences = context3.getSharedPreferences("device_prefs", 0);
                // DeviceIdProvider is resolved but not used by this branch.
                DeviceIdProvider deviceIdProvider = (DeviceIdProvider) scope30.get(ClassReferences.koinScope.classRef(DeviceIdProvider.class), null);
                Checks.checkNotNull(sharedPreferences);
                // The stored version is read with -1 as the default when absent, but the value is
                // not acted on here.
                sharedPreferences.getInt("___version", -1);
                return sharedPreferences;
        }
    }
}
