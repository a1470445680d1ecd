/*
 * Builds core service singletons for Koin: Koin passes the resolving Scope and a ParametersHolder
 * to invoke, and the kind fixed at construction picks which object to return. Most branches either
 * construct a class from dependencies fetched with Scope.get, or return an interface by resolving
 * its implementation class, so both types share one instance and the implementation needs a
 * registration of its own. Branches link into chains: TaskExecutor resolves TaskRunner, whose
 * Executor is TaskQueueImpl, whose PlanStep is ScrollTaskRunner, whose TaskStageRunner is
 * UiTaskRunner. Every CoroutineScope lookup is qualified as IO_SCOPE or DEFAULT_SCOPE.
 */
package app.di;

import persistence.PreferenceStorage;
import persistence.JsonStore;
import persistence.Serializer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

import app.uiautomation.ScrollTaskRunner;
import app.uiautomation.TaskStageRunner;
import app.uiautomation.UiTaskExecutor;
import app.uiautomation.UiTaskRunner;
import app.uiautomation.PlanStep;
import app.uiautomation.TaskQueueImpl;
import app.uiautomation.TaskExecutor;
import app.uiautomation.TaskRunner;
import app.uiautomation.CommandStore;
import app.uiautomation.FlowRunnerApi;
import app.uiautomation.FlowRunner;
import app.uiautomation.Executor;

import data.Writer;
import storage.StorageApi;
import reader.Reader;
import repository.Repository;

import app.routine.RoutineManager;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.StateFlowKt;

import scroll.ScrollController;
import scroll.ScrollSettings;

import events.EventHandler;

import source.ScrollSource;

import app.display.WindowFrameSource;
import app.display.WindowFrameProvider;
import display.DisplayState;
import display.DisplayDefaults;

import app.accessibility.flow.ConfigViewModel;

import app.screen.ActivityViewModel;

import sync.Sync;
import sync.SyncImpl;
import syncing.SyncDependency;

import sink.EventSink;

import sources.FlowSource;
import flowcontrol.FlowController;

import caching.CacheApi;

import cache.CacheProvider;
import cache.CacheImpl;

import loader.ResourceLoader;

import hardware.DeviceInfo;

import dispatch.Dispatcher;

import time.TimeSource;

import reports.ReportBuilder;

import startup.Bootstrapper;

import actions.ActionRegistry;

import logging.Logger;

import triggers.TriggerManager;

import app.navigation.DestinationLauncher;

import panel.PanelController;

import ui.UiState;

import qualifiers.Qualifiers;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import records.RecordSource;
import records.RecordSourceImpl;

import metrics.ScreenMetricsSource;
import units.Converter;

// Single-instance factories; kind selects which definition is built.
public final class CoreServices implements Function2 {
    /**
     * Fixed at construction; 0 to 28 select the numbered cases, and every other int, negative ones
     * included, goes to the default branch that builds WindowFrameProvider.
     */
    public final int kind;

    /**
     * Holds no state beyond kind, so two instances with equal kind build the same definition.
     */
    public CoreServices(int kind) {
        this.kind = kind;
    }

    /**
     * Returns Object because Function2 is used raw, so the caller casts the result to the
     * registered type. Each call looks up or constructs again; keeping one instance is left to
     * Koin's single definition, which runs this lambda only on first resolution.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        // Every case ends in a return, so no case falls into the next, and a new case needs its
        // own return.
        switch (this.kind) {
            case 0:
                // These casts throw ClassCastException unless invoke receives a Scope and a
                // ParametersHolder, which is what Koin passes to a definition lambda.
                Scope scope = (Scope) first;
                ParametersHolder scopeParams = (ParametersHolder) second;
                // The checks throw before any lookup if Koin hands over null; the strings are the
                // Kotlin lambda's receiver and parameter names and appear only in the exception
                // message. The same pair opens every branch.
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(scopeParams, "it");
                // RoutineManager takes the CoroutineScope registered under DEFAULT_SCOPE; changing the
                // qualifier hands it a different instance from the one EventHandler and the task
                // runners share.
                return new RoutineManager((CoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), Qualifiers.DEFAULT_SCOPE, null));
            case 1:
                Scope scope2 = (Scope) first;
                ParametersHolder scopeParams2 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope2, "$this$single");
                Intrinsics.checkNotNullParameter(scopeParams2, "it");
                // Koin keys definitions by KClass, so each Java class goes through
                // Reflection.getOrCreateKotlinClass; the second argument is the qualifier, null
                // meaning the unqualified definition, and the third, null, passes no parameters.
                TimeSource timeSource = (TimeSource) scope2.get(Reflection.getOrCreateKotlinClass(TimeSource.class), null, null);
                Dispatcher dispatcher = (Dispatcher) scope2.get(Reflection.getOrCreateKotlinClass(Dispatcher.class), null, null);
                ReportBuilder reportBuilder = new ReportBuilder();
                // Bootstrapper.init() runs after ReportBuilder is constructed and before it is
                // returned, so building this single is what runs that start-up step here, once per
                // container under single semantics.
                Bootstrapper.init();
                return reportBuilder;
            case 2:
                Scope scope3 = (Scope) first;
                ParametersHolder scopeParams3 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope3, "$this$single");
                Intrinsics.checkNotNullParameter(scopeParams3, "it");
                // JsonStore runs on the IO_SCOPE scope, the same one TaskQueueImpl and
                // TaskDispatcher use.
                return new JsonStore((Serializer) scope3.get(Reflection.getOrCreateKotlinClass(Serializer.class), null, null), (CoroutineScope) scope3.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), Qualifiers.IO_SCOPE, null));
            case 3:
                Scope scope4 = (Scope) first;
                ParametersHolder scopeParams4 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope4, "$this$single");
                Intrinsics.checkNotNullParameter(scopeParams4, "it");
                // Kinds 3 and 4 build the same type from differently qualified preferences,
                // DEVICE_PREFS and USER_PREFS; their registrations must keep separate qualifiers
                // or one will shadow the other.
                return new PreferenceStorage((SharedPreferences) scope4.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), Qualifiers.DEVICE_PREFS, null));
            case 4:
                Scope scope5 = (Scope) first;
                ParametersHolder scopeParams5 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope5, "$this$single");
                Intrinsics.checkNotNullParameter(scopeParams5, "it");
                return new PreferenceStorage((SharedPreferences) scope5.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), Qualifiers.USER_PREFS, null));
            case 5:
                Scope scope6 = (Scope) first;
                ParametersHolder scopeParams6 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope6, "$this$single");
                Intrinsics.checkNotNullParameter(scopeParams6, "it");
                ResourceLoader resourceLoader = (ResourceLoader) scope6.get(Reflection.getOrCreateKotlinClass(ResourceLoader.class), null, null);
                CacheProvider cacheProvider = (CacheProvider) scope6.get(Reflection.getOrCreateKotlinClass(CacheProvider.class), null, null);
                return new CacheImpl();
            case 6:
                Scope scope7 = (Scope) first;
                ParametersHolder scopeParams7 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope7, "$this$single");
                Intrinsics.checkNotNullParameter(scopeParams7, "it");
                // CacheApi is not built separately: it resolves CacheImpl from kind 5, so CacheApi
                // users and FlowController in kind 25, which asks for CacheImpl by class, get one
                // cache object. The cast is checked at runtime and fails on first resolution if
                // CacheImpl stops implementing CacheApi.
                return (CacheApi) scope7.get(Reflection.getOrCreateKotlinClass(CacheImpl.class), null, null);
            case 7:
                Scope scope8 = (Scope) first;
                ParametersHolder scopeParams8 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope8, "$this$single");
                Intrinsics.checkNotNullParameter(scopeParams8, "it");
                // DeviceInfo takes the unqualified Context; if the container has no Context
                // definition, Koin throws here and DeviceInfo is never built.
                return new DeviceInfo((Context) scope8.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 8:
                Scope scope9 = (Scope) first;
                ParametersHolder scopeParams9 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope9, "$this$single");
                Intrinsics.checkNotNullParameter(scopeParams9, "it");
                // Executor is an alias for TaskQueueImpl from kind 9, and TaskRunner in kind 11
                // asks for Executor, so it receives that same queue object. The alias constructs
                // nothing itself, so this lookup throws if TaskQueueImpl has no registration.
                return (Executor) scope9.get(Reflection.getOrCreateKotlinClass(TaskQueueImpl.class), null, null);
            case 9:
                Scope scope10 = (Scope) first;
                ParametersHolder scopeParams10 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope10, "$this$single");
                Intrinsics.checkNotNullParameter(scopeParams10, "it");
                // The PlanStep argument comes through kind 12 as ScrollTaskRunner, so the first
                // request for the queue also constructs ScrollTaskRunner and all nine of its
                // dependencies from kind 14.
                return new TaskQueueImpl((PlanStep) scope10.get(Reflection.getOrCreateKotlinClass(PlanStep.class), null, null), (CoroutineScope) scope10.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), Qualifiers.IO_SCOPE, null));
            case 10:
                Scope scope11 = (Scope) first;
                ParametersHolder scopeParams11 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope11, "$this$single");
                Intrinsics.checkNotNullParameter(scopeParams11, "it");
                // TaskExecutor resolves TaskRunner from kind 11, so both names give one object;
                // DataServices kind 1 requests it under the TaskExecutor name.
                return (TaskExecutor) scope11.get(Reflection.getOrCreateKotlinClass(TaskRunner.class), null, null);
            case 11:
                Scope scope12 = (Scope) first;
                ParametersHolder scopeParams12 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope12, "$this$single");
                Intrinsics.checkNotNullParameter(scopeParams12, "it");
                // Argument order is Executor, Dispatcher, then the IO_SCOPE scope; the Executor
                // lookup is what pulls in TaskQueueImpl and, through it, the scroll and UI task
                // runners.
                return new TaskRunner((Executor) scope12.get(Reflection.getOrCreateKotlinClass(Executor.class), null, null), (Dispatcher) scope12.get(Reflection.getOrCreateKotlinClass(Dispatcher.class), null, null), (CoroutineScope) scope12.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), Qualifiers.IO_SCOPE, null));
            case 12:
                Scope scope13 = (Scope) first;
                ParametersHolder scopeParams13 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope13, "$this$single");
                Intrinsics.checkNotNullParameter(scopeParams13, "it");
                // PlanStep is an alias for ScrollTaskRunner from kind 14, so TaskQueueImpl and any
                // other PlanStep consumer share that runner.
                return (PlanStep) scope13.get(Reflection.getOrCreateKotlinClass(ScrollTaskRunner.class), null, null);
            case 13:
                Scope scope14 = (Scope) first;
                ParametersHolder scopeParams14 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope14, "$this$single");
                Intrinsics.checkNotNullParameter(scopeParams14, "it");
                // WindowFrameSource is resolved only to make sure it exists; ActivityController is
                // created without it.
                WindowFrameSource displayHost = (WindowFrameSource) scope14.get(Reflection.getOrCreateKotlinClass(WindowFrameSource.class), null, null);
                return new ActivityViewModel();
            case 14:
                // ScrollTaskRunner's EventHandler is kind 24's single and its TaskStageRunner
                // resolves through kind 17 to UiTaskRunner, so both exist by the time
                // ScrollTaskRunner is returned.
                Scope scope15 = (Scope) first;
                ParametersHolder scopeParams15 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope15, "$this$single");
                Intrinsics.checkNotNullParameter(scopeParams15, "it");
                // ScrollTaskRunner pulls nine dependencies in this argument order; its constructor
                // signature must match this order and the scope must stay DEFAULT_SCOPE.
                return new ScrollTaskRunner((ScrollController) scope15.get(Reflection.getOrCreateKotlinClass(ScrollController.class), null, null), (EventHandler) scope15.get(Reflection.getOrCreateKotlinClass(EventHandler.class), null, null), (ScrollSource) scope15.get(Reflection.getOrCreateKotlinClass(ScrollSource.class), null, null), (StorageApi) scope15.get(Reflection.getOrCreateKotlinClass(StorageApi.class), null, null), (Reader) scope15.get(Reflection.getOrCreateKotlinClass(Reader.class), null, null), (Writer) scope15.get(Reflection.getOrCreateKotlinClass(Writer.class), null, null), (TaskStageRunner) scope15.get(Reflection.getOrCreateKotlinClass(TaskStageRunner.class), null, null), (Logger) scope15.get(Reflection.getOrCreateKotlinClass(Logger.class), null, null), (CoroutineScope) scope15.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), Qualifiers.DEFAULT_SCOPE, null));
            case 15:
                Scope scope16 = (Scope) first;
                ParametersHolder scopeParams16 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope16, "$this$single");
                Intrinsics.checkNotNullParameter(scopeParams16, "it");
                // Sync is an alias for the SyncImpl built in kind 16; delegating rather than
                // constructing keeps one object, whereas building SyncImpl here would yield a
                // second instance distinct from SyncImpl's own single.
                return (Sync) scope16.get(Reflection.getOrCreateKotlinClass(SyncImpl.class), null, null);
            case 16:
                Scope scope17 = (Scope) first;
                ParametersHolder scopeParams17 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope17, "$this$single");
                Intrinsics.checkNotNullParameter(scopeParams17, "it");
                SyncDependency syncDependency = (SyncDependency) scope17.get(Reflection.getOrCreateKotlinClass(SyncDependency.class), null, null);
                return new SyncImpl();
            case 17:
                Scope scope18 = (Scope) first;
                ParametersHolder scopeParams18 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope18, "$this$single");
                Intrinsics.checkNotNullParameter(scopeParams18, "it");
                // TaskStageRunner resolves UiTaskRunner from kind 19; ScrollTaskRunner in kind 14
                // is the only lookup of this name in this file.
                return (TaskStageRunner) scope18.get(Reflection.getOrCreateKotlinClass(UiTaskRunner.class), null, null);
            case 18:
                Scope scope19 = (Scope) first;
                ParametersHolder scopeParams19 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope19, "$this$single");
                Intrinsics.checkNotNullParameter(scopeParams19, "it");
                // WindowFrameSource resolves to the WindowFrameProvider built in the default branch.
                return (WindowFrameSource) scope19.get(Reflection.getOrCreateKotlinClass(WindowFrameProvider.class), null, null);
            case 19:
                Scope scope20 = (Scope) first;
                ParametersHolder scopeParams20 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope20, "$this$single");
                Intrinsics.checkNotNullParameter(scopeParams20, "it");
                // UiTaskRunner gets StorageApi, Reader and Writer through the same unqualified
                // lookups ScrollTaskRunner makes, so both runners resolve the same definitions,
                // plus a Repository and the DEFAULT_SCOPE scope, in that order.
                return new UiTaskRunner((StorageApi) scope20.get(Reflection.getOrCreateKotlinClass(StorageApi.class), null, null), (Reader) scope20.get(Reflection.getOrCreateKotlinClass(Reader.class), null, null), (Writer) scope20.get(Reflection.getOrCreateKotlinClass(Writer.class), null, null), (Repository) scope20.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null), (CoroutineScope) scope20.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), Qualifiers.DEFAULT_SCOPE, null));
            case 20:
                Scope scope21 = (Scope) first;
                ParametersHolder scopeParams21 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope21, "$this$single");
                Intrinsics.checkNotNullParameter(scopeParams21, "it");
                // CommandStore is the UiTaskExecutor single from kind 21.
                return (CommandStore) scope21.get(Reflection.getOrCreateKotlinClass(UiTaskExecutor.class), null, null);
            case 21:
                Scope scope22 = (Scope) first;
                ParametersHolder scopeParams22 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope22, "$this$single");
                Intrinsics.checkNotNullParameter(scopeParams22, "it");
                // UiTaskExecutor takes ActionRegistry, the same unqualified lookup FlowController
                // makes, and FlowRunnerApi, which resolves through kind 22 to FlowRunner and its
                // ConfigViewModel, so building the executor builds that whole path.
                return new UiTaskExecutor((ActionRegistry) scope22.get(Reflection.getOrCreateKotlinClass(ActionRegistry.class), null, null), (FlowRunnerApi) scope22.get(Reflection.getOrCreateKotlinClass(FlowRunnerApi.class), null, null));
            case 22:
                Scope scope23 = (Scope) first;
                ParametersHolder scopeParams23 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope23, "$this$single");
                Intrinsics.checkNotNullParameter(scopeParams23, "it");
                // FlowRunnerApi is an alias for FlowRunner from kind 23; both names return one
                // object.
                return (FlowRunnerApi) scope23.get(Reflection.getOrCreateKotlinClass(FlowRunner.class), null, null);
            case 23:
                Scope scope24 = (Scope) first;
                ParametersHolder scopeParams24 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope24, "$this$single");
                Intrinsics.checkNotNullParameter(scopeParams24, "it");
                // FlowRunner's only dependency is the unqualified ConfigViewModel, the same lookup
                // FlowController makes in kind 25.
                return new FlowRunner((ConfigViewModel) scope24.get(Reflection.getOrCreateKotlinClass(ConfigViewModel.class), null, null));
            case 24:
                Scope scope25 = (Scope) first;
                ParametersHolder scopeParams25 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope25, "$this$single");
                Intrinsics.checkNotNullParameter(scopeParams25, "it");
                // EventHandler takes two CoroutineScopes, IO_SCOPE first and DEFAULT_SCOPE second;
                // swapping them compiles but changes which work runs where.
                return new EventHandler((EventSink) scope25.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null), (TriggerManager) scope25.get(Reflection.getOrCreateKotlinClass(TriggerManager.class), null, null), (DestinationLauncher) scope25.get(Reflection.getOrCreateKotlinClass(DestinationLauncher.class), null, null), (PanelController) scope25.get(Reflection.getOrCreateKotlinClass(PanelController.class), null, null), (UiState) scope25.get(Reflection.getOrCreateKotlinClass(UiState.class), null, null), (CoroutineScope) scope25.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), Qualifiers.IO_SCOPE, null), (CoroutineScope) scope25.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), Qualifiers.DEFAULT_SCOPE, null));
            case 25:
                Scope scope26 = (Scope) first;
                ParametersHolder scopeParams26 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope26, "$this$single");
                Intrinsics.checkNotNullParameter(scopeParams26, "it");
                // Argument order is FlowSource, ConfigViewModel, ActionRegistry, CacheImpl, then
                // the IO_SCOPE scope; asking for CacheImpl by class still yields the instance
                // CacheApi users get, since kind 6 delegates to it.
                return new FlowController((FlowSource) scope26.get(Reflection.getOrCreateKotlinClass(FlowSource.class), null, null), (ConfigViewModel) scope26.get(Reflection.getOrCreateKotlinClass(ConfigViewModel.class), null, null), (ActionRegistry) scope26.get(Reflection.getOrCreateKotlinClass(ActionRegistry.class), null, null), (CacheImpl) scope26.get(Reflection.getOrCreateKotlinClass(CacheImpl.class), null, null), (CoroutineScope) scope26.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), Qualifiers.IO_SCOPE, null));
            case 26:
                Scope scope27 = (Scope) first;
                ParametersHolder scopeParams27 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope27, "$this$single");
                Intrinsics.checkNotNullParameter(scopeParams27, "it");
                // WindowFrameSource is resolved but not given to DisplayState, which always starts from
                // 0.
                WindowFrameSource displayHost2 = (WindowFrameSource) scope27.get(Reflection.getOrCreateKotlinClass(WindowFrameSource.class), null, null);
                DisplayState displayState = new DisplayState(0);
                StateFlowKt.MutableStateFlow(DisplayDefaults.INITIAL);
                return displayState;
            case 27:
                Scope scope28 = (Scope) first;
                ParametersHolder scopeParams28 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope28, "$this$single");
                Intrinsics.checkNotNullParameter(scopeParams28, "it");
                // RecordSource is an alias for the RecordSourceImpl built in kind 28; DataServices
                // kind 1 asks for it under the RecordSource name.
                return (RecordSource) scope28.get(Reflection.getOrCreateKotlinClass(RecordSourceImpl.class), null, null);
            case 28:
                Scope scope29 = (Scope) first;
                ParametersHolder scopeParams29 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope29, "$this$single");
                Intrinsics.checkNotNullParameter(scopeParams29, "it");
                // ScrollSettings and CommandStore are resolved but RecordSourceImpl is built
                // with no arguments.
                ScrollSettings scrollSettings = (ScrollSettings) scope29.get(Reflection.getOrCreateKotlinClass(ScrollSettings.class), null, null);
                CommandStore uiTaskExecutorApi = (CommandStore) scope29.get(Reflection.getOrCreateKotlinClass(CommandStore.class), null, null);
                return new RecordSourceImpl();
            default:
                // WindowFrameProvider takes Context, ScreenMetricsSource and Converter in that
                // order, all unqualified; each needs a definition in the container or this branch
                // throws.
                Scope scope30 = (Scope) first;
                ParametersHolder scopeParams30 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope30, "$this$single");
                Intrinsics.checkNotNullParameter(scopeParams30, "it");
                // The default branch, reached for kind 29 and any higher value, builds the
                // WindowFrameProvider that WindowFrameSource maps to.
                return new WindowFrameProvider((Context) scope30.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (ScreenMetricsSource) scope30.get(Reflection.getOrCreateKotlinClass(ScreenMetricsSource.class), null, null), (Converter) scope30.get(Reflection.getOrCreateKotlinClass(Converter.class), null, null));
        }
    }
}
