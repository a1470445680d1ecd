package app.di;

import persistence.PreferenceStorage;
import persistence.JsonStore;
import persistence.Serializer;

import functions.ComposableContent;

import runtime.ClassReferences;
import runtime.Checks;

import android.content.Context;
import android.content.SharedPreferences;

import app.uiautomation.ScrollTaskRunner;
import app.uiautomation.TaskStageRunner;
import app.uiautomation.UiTaskExecutor;
import app.uiautomation.UiTaskRunner;
import app.uiautomation.PlanStep;
import uiautomation.TaskQueueImpl;
import uiautomation.TaskDispatcherApi;
import uiautomation.TaskDispatcher;
import uiautomation.UiTaskExecutorApi;
import uiautomation.FlowRunnerApi;
import uiautomation.FlowRunner;
import uiautomation.TaskQueue;

import data.Writer;
import data.Storage;
import data.Reader;
import data.Repository;

import app.routine.RoutineManager;

import concurrency.LoadBalancer;

import reactive.FlowBuilders;

import scroll.ScrollController;
import scroll.ScrollSettings;

import events.EventHandler;

import source.ScrollSource;

import display.DisplayHost;
import app.display.WindowFrameProvider;
import display.DisplayState;
import display.DisplayDefaults;

import app.accessibility.flow.ConfigViewModel;

import activity.ActivityController;

import sync.Sync;
import sync.SyncImpl;
import syncing.SyncDependency;

import policy.PolicyProvider;

import flowcontrol.FlowSource;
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

import notification.Notifier;

import reporting.Reporter;

import ui.UiState;

import qualifiers.Qualifiers;

import injection.Scope;
import parameters.ScopeParams;

import records.RecordSource;
import records.RecordSourceImpl;

import metrics.ScreenMetricsSource;
import screen.ScreenMetricsTracker;

// Single-instance factories; kind selects which definition is built.
public final class CoreServices implements ComposableContent {
    public final int kind;

    public CoreServices(int kind) {
        this.kind = kind;
    }

    @Override // functions.ComposableContent
    public final Object invoke(Object obj, Object obj2) {
        // Each kind is a separate definition; any kind above 28 falls to the default branch and
        // builds a WindowFrameProvider, so an out-of-range kind is never rejected.
        switch (this.kind) {
            case 0:
                Scope scope = (Scope) obj;
                ScopeParams scopeParams = (ScopeParams) obj2;
                // Both arguments are checked even though most branches never read the parameters,
                // so a null scope or null parameters fails here before any lookup.
                Checks.checkNotNullParameter(scope, "$this$single");
                Checks.checkNotNullParameter(scopeParams, "it");
                // RoutineManager takes the LoadBalancer registered under QUALIFIER_B; changing the
                // qualifier hands it a different instance from the one EventHandler and the task
                // runners share.
                return new RoutineManager((LoadBalancer) scope.get(ClassReferences.koinScope.classRef(LoadBalancer.class), Qualifiers.QUALIFIER_B));
            case 1:
                Scope scope2 = (Scope) obj;
                ScopeParams scopeParams2 = (ScopeParams) obj2;
                Checks.checkNotNullParameter(scope2, "$this$single");
                Checks.checkNotNullParameter(scopeParams2, "it");
                // TimeSource and Dispatcher are resolved only for their side effect of being
                // created and checked; neither is passed on, but removing these lookups lets a
                // missing definition go unnoticed until later.
                TimeSource timeSource = (TimeSource) scope2.get(ClassReferences.koinScope.classRef(TimeSource.class), null);
                Dispatcher dispatcher = (Dispatcher) scope2.get(ClassReferences.koinScope.classRef(Dispatcher.class), null);
                ReportBuilder reportBuilder = new ReportBuilder();
                // Bootstrapper.init runs after the builder is created and before it is returned,
                // so every first resolution of this definition triggers it once per single
                // instance.
                Bootstrapper.init();
                return reportBuilder;
            case 2:
                Scope scope3 = (Scope) obj;
                ScopeParams scopeParams3 = (ScopeParams) obj2;
                Checks.checkNotNullParameter(scope3, "$this$single");
                Checks.checkNotNullParameter(scopeParams3, "it");
                // JsonStore runs on the QUALIFIER_C balancer, the same one TaskQueueImpl and
                // TaskDispatcher use.
                return new JsonStore((Serializer) scope3.get(ClassReferences.koinScope.classRef(Serializer.class), null), (LoadBalancer) scope3.get(ClassReferences.koinScope.classRef(LoadBalancer.class), Qualifiers.QUALIFIER_C));
            case 3:
                Scope scope4 = (Scope) obj;
                ScopeParams scopeParams4 = (ScopeParams) obj2;
                Checks.checkNotNullParameter(scope4, "$this$single");
                Checks.checkNotNullParameter(scopeParams4, "it");
                // Kinds 3 and 4 build the same type from differently qualified preferences,
                // QUALIFIER_E and QUALIFIER_Q; their registrations must keep separate qualifiers
                // or one will shadow the other.
                return new PreferenceStorage((SharedPreferences) scope4.get(ClassReferences.koinScope.classRef(SharedPreferences.class), Qualifiers.QUALIFIER_E));
            case 4:
                Scope scope5 = (Scope) obj;
                ScopeParams scopeParams5 = (ScopeParams) obj2;
                Checks.checkNotNullParameter(scope5, "$this$single");
                Checks.checkNotNullParameter(scopeParams5, "it");
                return new PreferenceStorage((SharedPreferences) scope5.get(ClassReferences.koinScope.classRef(SharedPreferences.class), Qualifiers.QUALIFIER_Q));
            case 5:
                Scope scope6 = (Scope) obj;
                ScopeParams scopeParams6 = (ScopeParams) obj2;
                Checks.checkNotNullParameter(scope6, "$this$single");
                Checks.checkNotNullParameter(scopeParams6, "it");
                // ResourceLoader and CacheProvider are fetched but not given to CacheImpl, which
                // is built with no arguments; the lookups still force those definitions to resolve
                // first.
                ResourceLoader resourceLoader = (ResourceLoader) scope6.get(ClassReferences.koinScope.classRef(ResourceLoader.class), null);
                CacheProvider cacheProvider = (CacheProvider) scope6.get(ClassReferences.koinScope.classRef(CacheProvider.class), null);
                return new CacheImpl();
            case 6:
                Scope scope7 = (Scope) obj;
                ScopeParams scopeParams7 = (ScopeParams) obj2;
                Checks.checkNotNullParameter(scope7, "$this$single");
                Checks.checkNotNullParameter(scopeParams7, "it");
                // Binds CacheApi to the CacheImpl single from kind 5, so both types resolve to one
                // shared object rather than two caches.
                return (CacheApi) scope7.get(ClassReferences.koinScope.classRef(CacheImpl.class), null);
            case 7:
                Scope scope8 = (Scope) obj;
                ScopeParams scopeParams8 = (ScopeParams) obj2;
                Checks.checkNotNullParameter(scope8, "$this$single");
                Checks.checkNotNullParameter(scopeParams8, "it");
                return new DeviceInfo((Context) scope8.get(ClassReferences.koinScope.classRef(Context.class), null));
            case 8:
                Scope scope9 = (Scope) obj;
                ScopeParams scopeParams9 = (ScopeParams) obj2;
                Checks.checkNotNullParameter(scope9, "$this$single");
                Checks.checkNotNullParameter(scopeParams9, "it");
                // TaskQueue resolves to the TaskQueueImpl single built by kind 9; the interface
                // and its implementation are one instance.
                return (TaskQueue) scope9.get(ClassReferences.koinScope.classRef(TaskQueueImpl.class), null);
            case 9:
                Scope scope10 = (Scope) obj;
                ScopeParams scopeParams10 = (ScopeParams) obj2;
                Checks.checkNotNullParameter(scope10, "$this$single");
                Checks.checkNotNullParameter(scopeParams10, "it");
                // TaskQueueImpl needs PlanStep, which kind 12 maps to ScrollTaskRunner; a cycle
                // back to TaskQueue from that chain would loop during resolution.
                return new TaskQueueImpl((PlanStep) scope10.get(ClassReferences.koinScope.classRef(PlanStep.class), null), (LoadBalancer) scope10.get(ClassReferences.koinScope.classRef(LoadBalancer.class), Qualifiers.QUALIFIER_C));
            case 10:
                Scope scope11 = (Scope) obj;
                ScopeParams scopeParams11 = (ScopeParams) obj2;
                Checks.checkNotNullParameter(scope11, "$this$single");
                Checks.checkNotNullParameter(scopeParams11, "it");
                return (TaskDispatcherApi) scope11.get(ClassReferences.koinScope.classRef(TaskDispatcher.class), null);
            case 11:
                Scope scope12 = (Scope) obj;
                ScopeParams scopeParams12 = (ScopeParams) obj2;
                Checks.checkNotNullParameter(scope12, "$this$single");
                Checks.checkNotNullParameter(scopeParams12, "it");
                // TaskDispatcher depends on TaskQueue, so resolving TaskDispatcherApi through kind
                // 10 also builds the queue, the plan step and the scroll runner chain.
                return new TaskDispatcher((TaskQueue) scope12.get(ClassReferences.koinScope.classRef(TaskQueue.class), null), (Dispatcher) scope12.get(ClassReferences.koinScope.classRef(Dispatcher.class), null), (LoadBalancer) scope12.get(ClassReferences.koinScope.classRef(LoadBalancer.class), Qualifiers.QUALIFIER_C));
            case 12:
                Scope scope13 = (Scope) obj;
                ScopeParams scopeParams13 = (ScopeParams) obj2;
                Checks.checkNotNullParameter(scope13, "$this$single");
                Checks.checkNotNullParameter(scopeParams13, "it");
                // PlanStep is served by the ScrollTaskRunner single from kind 14.
                return (PlanStep) scope13.get(ClassReferences.koinScope.classRef(ScrollTaskRunner.class), null);
            case 13:
                Scope scope14 = (Scope) obj;
                ScopeParams scopeParams14 = (ScopeParams) obj2;
                Checks.checkNotNullParameter(scope14, "$this$single");
                Checks.checkNotNullParameter(scopeParams14, "it");
                // DisplayHost is resolved only to make sure it exists; ActivityController is
                // created without it.
                DisplayHost displayHost = (DisplayHost) scope14.get(ClassReferences.koinScope.classRef(DisplayHost.class), null);
                return new ActivityController();
            case 14:
                Scope scope15 = (Scope) obj;
                ScopeParams scopeParams15 = (ScopeParams) obj2;
                Checks.checkNotNullParameter(scope15, "$this$single");
                Checks.checkNotNullParameter(scopeParams15, "it");
                // ScrollTaskRunner pulls nine dependencies in this argument order; its constructor
                // signature must match this order and the balancer must stay QUALIFIER_B.
                return new ScrollTaskRunner((ScrollController) scope15.get(ClassReferences.koinScope.classRef(ScrollController.class), null), (EventHandler) scope15.get(ClassReferences.koinScope.classRef(EventHandler.class), null), (ScrollSource) scope15.get(ClassReferences.koinScope.classRef(ScrollSource.class), null), (Storage) scope15.get(ClassReferences.koinScope.classRef(Storage.class), null), (Reader) scope15.get(ClassReferences.koinScope.classRef(Reader.class), null), (Writer) scope15.get(ClassReferences.koinScope.classRef(Writer.class), null), (TaskStageRunner) scope15.get(ClassReferences.koinScope.classRef(TaskStageRunner.class), null), (Logger) scope15.get(ClassReferences.koinScope.classRef(Logger.class), null), (LoadBalancer) scope15.get(ClassReferences.koinScope.classRef(LoadBalancer.class), Qualifiers.QUALIFIER_B));
            case 15:
                Scope scope16 = (Scope) obj;
                ScopeParams scopeParams16 = (ScopeParams) obj2;
                Checks.checkNotNullParameter(scope16, "$this$single");
                Checks.checkNotNullParameter(scopeParams16, "it");
                // Sync and SyncImpl share the single built by kind 16.
                return (Sync) scope16.get(ClassReferences.koinScope.classRef(SyncImpl.class), null);
            case 16:
                Scope scope17 = (Scope) obj;
                ScopeParams scopeParams17 = (ScopeParams) obj2;
                Checks.checkNotNullParameter(scope17, "$this$single");
                Checks.checkNotNullParameter(scopeParams17, "it");
                // SyncDependency is resolved but not passed to SyncImpl.
                SyncDependency syncDependency = (SyncDependency) scope17.get(ClassReferences.koinScope.classRef(SyncDependency.class), null);
                return new SyncImpl();
            case 17:
                Scope scope18 = (Scope) obj;
                ScopeParams scopeParams18 = (ScopeParams) obj2;
                Checks.checkNotNullParameter(scope18, "$this$single");
                Checks.checkNotNullParameter(scopeParams18, "it");
                // TaskStageRunner resolves to the UiTaskRunner single from kind 19.
                return (TaskStageRunner) scope18.get(ClassReferences.koinScope.classRef(UiTaskRunner.class), null);
            case 18:
                Scope scope19 = (Scope) obj;
                ScopeParams scopeParams19 = (ScopeParams) obj2;
                Checks.checkNotNullParameter(scope19, "$this$single");
                Checks.checkNotNullParameter(scopeParams19, "it");
                // DisplayHost resolves to the WindowFrameProvider built in the default branch.
                return (DisplayHost) scope19.get(ClassReferences.koinScope.classRef(WindowFrameProvider.class), null);
            case 19:
                Scope scope20 = (Scope) obj;
                ScopeParams scopeParams20 = (ScopeParams) obj2;
                Checks.checkNotNullParameter(scope20, "$this$single");
                Checks.checkNotNullParameter(scopeParams20, "it");
                return new UiTaskRunner((Storage) scope20.get(ClassReferences.koinScope.classRef(Storage.class), null), (Reader) scope20.get(ClassReferences.koinScope.classRef(Reader.class), null), (Writer) scope20.get(ClassReferences.koinScope.classRef(Writer.class), null), (Repository) scope20.get(ClassReferences.koinScope.classRef(Repository.class), null), (LoadBalancer) scope20.get(ClassReferences.koinScope.classRef(LoadBalancer.class), Qualifiers.QUALIFIER_B));
            case 20:
                Scope scope21 = (Scope) obj;
                ScopeParams scopeParams21 = (ScopeParams) obj2;
                Checks.checkNotNullParameter(scope21, "$this$single");
                Checks.checkNotNullParameter(scopeParams21, "it");
                // UiTaskExecutorApi is the UiTaskExecutor single from kind 21.
                return (UiTaskExecutorApi) scope21.get(ClassReferences.koinScope.classRef(UiTaskExecutor.class), null);
            case 21:
                Scope scope22 = (Scope) obj;
                ScopeParams scopeParams22 = (ScopeParams) obj2;
                Checks.checkNotNullParameter(scope22, "$this$single");
                Checks.checkNotNullParameter(scopeParams22, "it");
                return new UiTaskExecutor((ActionRegistry) scope22.get(ClassReferences.koinScope.classRef(ActionRegistry.class), null), (FlowRunnerApi) scope22.get(ClassReferences.koinScope.classRef(FlowRunnerApi.class), null));
            case 22:
                Scope scope23 = (Scope) obj;
                ScopeParams scopeParams23 = (ScopeParams) obj2;
                Checks.checkNotNullParameter(scope23, "$this$single");
                Checks.checkNotNullParameter(scopeParams23, "it");
                // FlowRunnerApi is the FlowRunner single from kind 23, which UiTaskExecutor
                // receives.
                return (FlowRunnerApi) scope23.get(ClassReferences.koinScope.classRef(FlowRunner.class), null);
            case 23:
                Scope scope24 = (Scope) obj;
                ScopeParams scopeParams24 = (ScopeParams) obj2;
                Checks.checkNotNullParameter(scope24, "$this$single");
                Checks.checkNotNullParameter(scopeParams24, "it");
                return new FlowRunner((ConfigViewModel) scope24.get(ClassReferences.koinScope.classRef(ConfigViewModel.class), null));
            case 24:
                Scope scope25 = (Scope) obj;
                ScopeParams scopeParams25 = (ScopeParams) obj2;
                Checks.checkNotNullParameter(scope25, "$this$single");
                Checks.checkNotNullParameter(scopeParams25, "it");
                // EventHandler takes two LoadBalancers, QUALIFIER_C first and QUALIFIER_B second;
                // swapping them compiles but changes which work runs where.
                return new EventHandler((PolicyProvider) scope25.get(ClassReferences.koinScope.classRef(PolicyProvider.class), null), (Logger) scope25.get(ClassReferences.koinScope.classRef(Logger.class), null), (Notifier) scope25.get(ClassReferences.koinScope.classRef(Notifier.class), null), (Reporter) scope25.get(ClassReferences.koinScope.classRef(Reporter.class), null), (UiState) scope25.get(ClassReferences.koinScope.classRef(UiState.class), null), (LoadBalancer) scope25.get(ClassReferences.koinScope.classRef(LoadBalancer.class), Qualifiers.QUALIFIER_C), (LoadBalancer) scope25.get(ClassReferences.koinScope.classRef(LoadBalancer.class), Qualifiers.QUALIFIER_B));
            case 25:
                Scope scope26 = (Scope) obj;
                ScopeParams scopeParams26 = (ScopeParams) obj2;
                Checks.checkNotNullParameter(scope26, "$this$single");
                Checks.checkNotNullParameter(scopeParams26, "it");
                // FlowController asks for CacheImpl directly, getting the same instance that
                // CacheApi hands out.
                return new FlowController((FlowSource) scope26.get(ClassReferences.koinScope.classRef(FlowSource.class), null), (ConfigViewModel) scope26.get(ClassReferences.koinScope.classRef(ConfigViewModel.class), null), (ActionRegistry) scope26.get(ClassReferences.koinScope.classRef(ActionRegistry.class), null), (CacheImpl) scope26.get(ClassReferences.koinScope.classRef(CacheImpl.class), null), (LoadBalancer) scope26.get(ClassReferences.koinScope.classRef(LoadBalancer.class), Qualifiers.QUALIFIER_C));
            case 26:
                Scope scope27 = (Scope) obj;
                ScopeParams scopeParams27 = (ScopeParams) obj2;
                Checks.checkNotNullParameter(scope27, "$this$single");
                Checks.checkNotNullParameter(scopeParams27, "it");
                // DisplayHost is resolved but not given to DisplayState, which always starts from
                // 0.
                DisplayHost displayHost2 = (DisplayHost) scope27.get(ClassReferences.koinScope.classRef(DisplayHost.class), null);
                DisplayState displayState = new DisplayState(0);
                // The state holder built from DisplayDefaults.INITIAL is discarded; only the call
                // itself takes effect here.
                FlowBuilders.stateOf(DisplayDefaults.INITIAL);
                return displayState;
            case 27:
                Scope scope28 = (Scope) obj;
                ScopeParams scopeParams28 = (ScopeParams) obj2;
                Checks.checkNotNullParameter(scope28, "$this$single");
                Checks.checkNotNullParameter(scopeParams28, "it");
                // RecordSource is the RecordSourceImpl single from kind 28.
                return (RecordSource) scope28.get(ClassReferences.koinScope.classRef(RecordSourceImpl.class), null);
            case 28:
                Scope scope29 = (Scope) obj;
                ScopeParams scopeParams29 = (ScopeParams) obj2;
                Checks.checkNotNullParameter(scope29, "$this$single");
                Checks.checkNotNullParameter(scopeParams29, "it");
                // ScrollSettings and UiTaskExecutorApi are resolved but RecordSourceImpl is built
                // with no arguments.
                ScrollSettings scrollSettings = (ScrollSettings) scope29.get(ClassReferences.koinScope.classRef(ScrollSettings.class), null);
                UiTaskExecutorApi uiTaskExecutorApi = (UiTaskExecutorApi) scope29.get(ClassReferences.koinScope.classRef(UiTaskExecutorApi.class), null);
                return new RecordSourceImpl();
            default:
                Scope scope30 = (Scope) obj;
                ScopeParams scopeParams30 = (ScopeParams) obj2;
                Checks.checkNotNullParameter(scope30, "$this$single");
                Checks.checkNotNullParameter(scopeParams30, "it");
                // The default branch, reached for kind 29 and any higher value, builds the
                // WindowFrameProvider that DisplayHost maps to.
                return new WindowFrameProvider((Context) scope30.get(ClassReferences.koinScope.classRef(Context.class), null), (ScreenMetricsSource) scope30.get(ClassReferences.koinScope.classRef(ScreenMetricsSource.class), null), (ScreenMetricsTracker) scope30.get(ClassReferences.koinScope.classRef(ScreenMetricsTracker.class), null));
        }
    }
}
