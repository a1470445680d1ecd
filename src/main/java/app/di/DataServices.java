/*
 * Builds data-layer singletons for Koin, with kind choosing the definition as in CoreServices.
 * Branches either construct an object from Scope.get lookups, return an interface by resolving its
 * implementation class so both names share one object, or hand back values Koin does not create: a
 * static holder, the Context's AssetManager and a SharedPreferences file. Two LazyHolder objects
 * are created from the resolving scope, and two branches fetch LazyHolder back by the LAZY_0 and
 * LAZY_4 qualifiers. Several definitions here feed CoreServices, such as StorageApi and
 * ScrollSource for ScrollTaskRunner, and some resolve core types like TaskExecutor and
 * RecordSource.
 */
package app.di;

import json.JsonSource;
import json.JsonSourceImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Build;

import app.uiautomation.TaskExecutor;

import storage.StorageApi;
import reader.Reader;

import kotlinx.coroutines.CoroutineScope;

import qualifiers.Qualifiers;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import records.MemoryRecord;
import records.MemoryRecordImpl;
import records.RecordSource;

import source.ScrollSource;
import source.ScrollSourceImpl;

import app.accessibility.flow.ConfigViewModel;

import app.display.WindowFrameSource;

import tracking.TrackerApi;
import tracking.TrackerImpl;
import tracking.LazyValueTrackerHolder;

import metrics.ScreenMetricsSource;

import ui.UiState;

import app.screen.ActivityViewModel;
import app.screen.SessionViewModel;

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

import storage.StorageImpl;

import device.DeviceIdProvider;

// Single-instance factories; kind selects which definition is built.
public final class DataServices implements Function2 {
    /**
     * Same scheme as CoreServices: 0 to 28 select the numbered cases, and any other int, negatives
     * included, reaches the default branch that opens the device_prefs preferences.
     */
    public final int kind;

    public DataServices(int kind) {
        this.kind = kind;
    }

    /**
     * Each call resolves or constructs anew and returns Object; Koin's single keeps the first
     * result, so per-branch side effects such as opening preferences run once per container.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                // The casts require Koin's Scope and ParametersHolder; anything else raises
                // ClassCastException.
                Scope scope = (Scope) first;
                ParametersHolder scopeParams = (ParametersHolder) second;
                // Both checks throw before any lookup if either argument is null; the quoted names
                // only label the exception.
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(scopeParams, "it");
                // MemoryRecord resolves MemoryRecordImpl from kind 1, so the two names share one
                // object and asking for MemoryRecord constructs kind 1 first.
                return (MemoryRecord) scope.get(Reflection.getOrCreateKotlinClass(MemoryRecordImpl.class), null, null);
            case 1:
                Scope scope2 = (Scope) first;
                ParametersHolder scopeParams2 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope2, "$this$single");
                Intrinsics.checkNotNullParameter(scopeParams2, "it");
                // RecordSource and TaskExecutor are resolved but not passed to
                // MemoryRecordImpl; the lookups still build the dispatcher chain.
                RecordSource recordSource = (RecordSource) scope2.get(Reflection.getOrCreateKotlinClass(RecordSource.class), null, null);
                TaskExecutor taskDispatcherApi = (TaskExecutor) scope2.get(Reflection.getOrCreateKotlinClass(TaskExecutor.class), null, null);
                return new MemoryRecordImpl();
            case 2:
                Scope scope3 = (Scope) first;
                ParametersHolder scopeParams3 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope3, "$this$single");
                Intrinsics.checkNotNullParameter(scopeParams3, "it");
                // ScrollSource resolves ScrollSourceImpl from kind 3; CoreServices kind 14
                // requests ScrollSource, so ScrollTaskRunner receives this object.
                return (ScrollSource) scope3.get(Reflection.getOrCreateKotlinClass(ScrollSourceImpl.class), null, null);
            case 3:
                Scope scope4 = (Scope) first;
                ParametersHolder scopeParams4 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope4, "$this$single");
                Intrinsics.checkNotNullParameter(scopeParams4, "it");
                StorageApi storage = (StorageApi) scope4.get(Reflection.getOrCreateKotlinClass(StorageApi.class), null, null);
                Reader reader = (Reader) scope4.get(Reflection.getOrCreateKotlinClass(Reader.class), null, null);
                ConfigViewModel configViewModel = (ConfigViewModel) scope4.get(Reflection.getOrCreateKotlinClass(ConfigViewModel.class), null, null);
                WindowFrameSource displayHost = (WindowFrameSource) scope4.get(Reflection.getOrCreateKotlinClass(WindowFrameSource.class), null, null);
                return new ScrollSourceImpl();
            case 4:
                Scope scope5 = (Scope) first;
                ParametersHolder scopeParams5 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope5, "$this$single");
                Intrinsics.checkNotNullParameter(scopeParams5, "it");
                // TrackerApi resolves TrackerImpl from kind 5; both names give one object.
                return (TrackerApi) scope5.get(Reflection.getOrCreateKotlinClass(TrackerImpl.class), null, null);
            case 5:
                Scope scope6 = (Scope) first;
                ParametersHolder scopeParams6 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope6, "$this$single");
                Intrinsics.checkNotNullParameter(scopeParams6, "it");
                ScreenMetricsSource screenMetricsSource = (ScreenMetricsSource) scope6.get(Reflection.getOrCreateKotlinClass(ScreenMetricsSource.class), null, null);
                UiState uiState = (UiState) scope6.get(Reflection.getOrCreateKotlinClass(UiState.class), null, null);
                return new TrackerImpl();
            case 6:
                Scope scope7 = (Scope) first;
                ParametersHolder scopeParams7 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope7, "$this$single");
                Intrinsics.checkNotNullParameter(scopeParams7, "it");
                // Returns the object held in the static LazyValueTrackerHolder.holder instead of
                // constructing one; Koin caches whatever that field holds at first resolution, so
                // a later reassignment of the field is not seen through the container.
                return LazyValueTrackerHolder.holder;
            case 7:
                Scope scope8 = (Scope) first;
                ParametersHolder scopeParams8 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope8, "$this$single");
                Intrinsics.checkNotNullParameter(scopeParams8, "it");
                // SessionViewModel takes the ActivityViewModel of CoreServices kind 13, the
                // FlowController of CoreServices kind 25 and the IO_SCOPE scope, in that order;
                // its first resolution therefore builds the flow controller's cache, config and
                // action dependencies too.
                return new SessionViewModel((ActivityViewModel) scope8.get(Reflection.getOrCreateKotlinClass(ActivityViewModel.class), null, null), (FlowController) scope8.get(Reflection.getOrCreateKotlinClass(FlowController.class), null, null), (CoroutineScope) scope8.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), Qualifiers.IO_SCOPE, null));
            case 8:
                Scope scope9 = (Scope) first;
                ParametersHolder scopeParams9 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope9, "$this$single");
                Intrinsics.checkNotNullParameter(scopeParams9, "it");
                // The LazyHolder argument uses LAZY_0; kind 10 reads a different LazyHolder
                // under LAZY_4.
                return new ResultRepositoryImpl((ResultWrapper) scope9.get(Reflection.getOrCreateKotlinClass(ResultWrapper.class), null, null), (LazyHolder) scope9.get(Reflection.getOrCreateKotlinClass(LazyHolder.class), Qualifiers.LAZY_0, null));
            case 9:
                Scope scope10 = (Scope) first;
                ParametersHolder scopeParams10 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope10, "$this$single");
                Intrinsics.checkNotNullParameter(scopeParams10, "it");
                // ResourceLoader is built from the unqualified Context alone and pulls in no other
                // container definition.
                return new ResourceLoader((Context) scope10.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 10:
                Scope scope11 = (Scope) first;
                ParametersHolder scopeParams11 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope11, "$this$single");
                Intrinsics.checkNotNullParameter(scopeParams11, "it");
                // ResultWrapper comes from resolving the LAZY_4 LazyHolder each time this
                // single is first built; PackageHolderC and ResultRepositoryImpl receive that
                // value.
                return (ResultWrapper) ((LazyHolder) scope11.get(Reflection.getOrCreateKotlinClass(LazyHolder.class), Qualifiers.LAZY_4, null)).resolve();
            case 11:
                Scope scope12 = (Scope) first;
                ParametersHolder scopeParams12 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope12, "$this$single");
                Intrinsics.checkNotNullParameter(scopeParams12, "it");
                // LazyValueReader resolves LazyValueHolder from kind 12, so readers and the holder
                // are one object.
                return (LazyValueReader) scope12.get(Reflection.getOrCreateKotlinClass(LazyValueHolder.class), null, null);
            case 12:
                Scope scope13 = (Scope) first;
                ParametersHolder scopeParams13 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope13, "$this$single");
                Intrinsics.checkNotNullParameter(scopeParams13, "it");
                return new LazyValueHolder((Context) scope13.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 13:
                Scope scope14 = (Scope) first;
                ParametersHolder scopeParams14 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope14, "$this$single");
                Intrinsics.checkNotNullParameter(scopeParams14, "it");
                // MemoryInfoSource resolves MemoryInfoHolder from kind 14, so both names return
                // one object.
                return (MemoryInfoSource) scope14.get(Reflection.getOrCreateKotlinClass(MemoryInfoHolder.class), null, null);
            case 14:
                Scope scope15 = (Scope) first;
                ParametersHolder scopeParams15 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope15, "$this$single");
                Intrinsics.checkNotNullParameter(scopeParams15, "it");
                // MemoryInfoHolder is built from Context alone; MemoryInfoSource in kind 13 hands
                // out this same object.
                return new MemoryInfoHolder((Context) scope15.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 15:
                Scope scope16 = (Scope) first;
                ParametersHolder scopeParams16 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope16, "$this$single");
                Intrinsics.checkNotNullParameter(scopeParams16, "it");
                // PackageProvider resolves PackageHolderC from kind 16, so requesting it builds
                // PackageHolderC with its five dependencies.
                return (PackageProvider) scope16.get(Reflection.getOrCreateKotlinClass(PackageHolderC.class), null, null);
            case 16:
                Scope scope17 = (Scope) first;
                ParametersHolder scopeParams17 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope17, "$this$single");
                Intrinsics.checkNotNullParameter(scopeParams17, "it");
                // Argument order is Context, ScreenMetricsSource, LazyValueConfig, ResultWrapper,
                // then the DEFAULT_SCOPE scope, unlike SessionViewModel in kind 7, which takes
                // IO_SCOPE.
                return new PackageHolderC((Context) scope17.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (ScreenMetricsSource) scope17.get(Reflection.getOrCreateKotlinClass(ScreenMetricsSource.class), null, null), (LazyValueConfig) scope17.get(Reflection.getOrCreateKotlinClass(LazyValueConfig.class), null, null), (ResultWrapper) scope17.get(Reflection.getOrCreateKotlinClass(ResultWrapper.class), null, null), (CoroutineScope) scope17.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), Qualifiers.DEFAULT_SCOPE, null));
            case 17:
                Scope scope18 = (Scope) first;
                ParametersHolder scopeParams18 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope18, "$this$single");
                Intrinsics.checkNotNullParameter(scopeParams18, "it");
                return new ResourceProvider((Context) scope18.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 18:
                Scope scope19 = (Scope) first;
                ParametersHolder scopeParams19 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope19, "$this$single");
                Intrinsics.checkNotNullParameter(scopeParams19, "it");
                // LazyHolder receives the Scope passed to this call plus the number 8; kind 20
                // builds another LazyHolder the same way with 9, and kinds 8 and 10 fetch holders
                // back by the LAZY_0 and LAZY_4 qualifiers.
                return new LazyHolder(scope19, 8);
            case 19:
                Scope scope20 = (Scope) first;
                ParametersHolder scopeParams20 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope20, "$this$single");
                Intrinsics.checkNotNullParameter(scopeParams20, "it");
                return new SuccessResult();
            case 20:
                Scope scope21 = (Scope) first;
                ParametersHolder scopeParams21 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope21, "$this$single");
                Intrinsics.checkNotNullParameter(scopeParams21, "it");
                return new LazyHolder(scope21, 9);
            case 21:
                Scope scope22 = (Scope) first;
                ParametersHolder scopeParams22 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope22, "$this$single");
                Intrinsics.checkNotNullParameter(scopeParams22, "it");
                // Returns the Context's own AssetManager rather than a new object, so every
                // consumer of this definition reads assets through the platform's accessor for
                // that Context.
                AssetManager assets = ((Context) scope22.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)).getAssets();
                // Throws if getAssets() returns null, so null is never handed to Koin from this
                // branch.
                Intrinsics.checkNotNullExpressionValue(assets, "getAssets(...)");
                return assets;
            case 22:
                Scope scope23 = (Scope) first;
                ParametersHolder scopeParams23 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope23, "$this$single");
                Intrinsics.checkNotNullParameter(scopeParams23, "it");
                // AssetLoader resolves AssetLoaderImpl from kind 23; both names share one object.
                return (AssetLoader) scope23.get(Reflection.getOrCreateKotlinClass(AssetLoaderImpl.class), null, null);
            case 23:
                Scope scope24 = (Scope) first;
                ParametersHolder scopeParams24 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope24, "$this$single");
                Intrinsics.checkNotNullParameter(scopeParams24, "it");
                return new AssetLoaderImpl((Context) scope24.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 24:
                Scope scope25 = (Scope) first;
                ParametersHolder scopeParams25 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope25, "$this$single");
                Intrinsics.checkNotNullParameter(scopeParams25, "it");
                ResourceLoader resourceLoader = (ResourceLoader) scope25.get(Reflection.getOrCreateKotlinClass(ResourceLoader.class), null, null);
                // The JsonSource passed in is created here, not resolved, so JsonSourceImpl holds
                // its own JsonSource that no other definition can obtain by lookup.
                return new JsonSourceImpl(new JsonSource());
            case 25:
                Scope scope26 = (Scope) first;
                ParametersHolder scopeParams26 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope26, "$this$single");
                Intrinsics.checkNotNullParameter(scopeParams26, "it");
                // PolicyProvider resolves PolicyProviderImpl from kind 26; one object under both
                // names.
                return (PolicyProvider) scope26.get(Reflection.getOrCreateKotlinClass(PolicyProviderImpl.class), null, null);
            case 26:
                Scope scope27 = (Scope) first;
                ParametersHolder scopeParams27 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope27, "$this$single");
                Intrinsics.checkNotNullParameter(scopeParams27, "it");
                // Argument order is Context, ConfigSource, UiState, all unqualified; each needs a
                // definition in the container or this branch throws.
                return new PolicyProviderImpl((Context) scope27.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (ConfigSource) scope27.get(Reflection.getOrCreateKotlinClass(ConfigSource.class), null, null), (UiState) scope27.get(Reflection.getOrCreateKotlinClass(UiState.class), null, null));
            case 27:
                Scope scope28 = (Scope) first;
                ParametersHolder scopeParams28 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope28, "$this$single");
                Intrinsics.checkNotNullParameter(scopeParams28, "it");
                // StorageApi resolves StorageImpl from kind 28; CoreServices kinds 14 and 19
                // request StorageApi, so both task runners get this storage object.
                return (StorageApi) scope28.get(Reflection.getOrCreateKotlinClass(StorageImpl.class), null, null);
            case 28:
                Scope scope29 = (Scope) first;
                ParametersHolder scopeParams29 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope29, "$this$single");
                Intrinsics.checkNotNullParameter(scopeParams29, "it");
                Context context2 = (Context) scope29.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                return new StorageImpl();
            default:
                // Reached for every kind outside 0 to 28; it opens a preferences file instead of
                // building a new service object.
                Scope scope30 = (Scope) first;
                ParametersHolder scopeParams30 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope30, "$this$single");
                Intrinsics.checkNotNullParameter(scopeParams30, "it");
                // From API 24 the preferences live in device-protected storage.
                Context context3;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // A device-protected storage context points at storage the platform makes
                    // readable before the user first unlocks the device after boot, so these
                    // preferences stay readable in that state.
                    context3 = ((Context) scope30.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)).createDeviceProtectedStorageContext();
                    // Throws if the platform returns null, before any preferences are opened.
                    Intrinsics.checkNotNull(context3);
                } else {
                    // Below API 24 there is no device-protected storage, so the ordinary
                    // application context is used and the file lives in the normal data directory.
                    context3 = (Context) scope30.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                }
                // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file; on API 24
                // and up it is a separate file from any device_prefs opened through the ordinary
                // context.
                SharedPreferences sharedPreferences = context3.getSharedPreferences("device_prefs", 0);
                DeviceIdProvider deviceIdProvider = (DeviceIdProvider) scope30.get(Reflection.getOrCreateKotlinClass(DeviceIdProvider.class), null, null);
                // Fails fast if the platform returned null instead of a preferences object.
                Intrinsics.checkNotNull(sharedPreferences);
                sharedPreferences.getInt("___version", -1);
                // The SharedPreferences object itself is the value this definition registers;
                // nothing is written to it here.
                return sharedPreferences;
        }
    }
}
