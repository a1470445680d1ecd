package app.devicesettings;

import collections.ArrayUtils;
import collections.Messages;

import functions.ComposableContent;

import runtime.Checks;
import runtime.ClassReferences;

import reflect.SerializersModule;

import transforms.FlowTransforms;

import config.ConfigProvider;
import config.ConfigSource;

import balancing.LoadBalancer;

import flow.FlowBuilders;
import flow.FlowChannel;

import injection.Scope;

import parameters.ScopeParams;

import settings.SettingsRepository;
import settings.SettingsService;

import app.di.LazyHolder;

import app.notification.BackendRequest;
import notifications.ContextHolder;
import app.notification.ContextStore;
import app.notification.NotificationInfo;
import notifications.NotificationSettings;
import notifications.ServiceCommand;

import events.EventEmitter;

import state.NotificationState;

import android.content.Intent;
import android.net.ConnectivityManager;

import network.NetworkMonitor;

import appsettings.AppSettings;

import routines.RoutineFactory;
import app.routine.RoutineManager;

import analytics.AnalyticsTracker;

import ui.ActivityTracker;
import ui.UiModel;
import ui.ViewModelFactory;

import uistate.UiStateHolder;

import services.AppServices;
import services.ServiceRegistry;

import viewstate.UiState;

import text.TextRepository;
import text.TextSource;

import handlers.SettingsHandler;

import sources.FlowHolder;
import sources.FlowSource;

import display.DisplaySource;

import launcher.LauncherInfo;

import resources.ResourceProvider;

import database.AppDatabase;

import memory.MemoryInfoSource;

import cachesource.CacheSource;

import aggregation.DataAggregator;

import cache.Cache;

import preferences.PreferenceSetter;
import preferences.SettingKeys;
import preferences.TaskRunner;
import preferences.ThreadExecutor;
import preferences.ThreadPoolSource;

import adapters.SettingsAdapter;

import locator.ViewModelLocator;

import typeinfo.KType;

import reflection.AppLog;

import defaults.NullSettings;

import registry.TypeRegistry;

import modules.TypeRegistryHolder;

import qualifier.QualifierKey;

import qualifiers.Qualifiers;

import serializers.TypeUtils;

import keys.PreferenceKey;

import context.ContextChain;
import context.ContextElement;
import context.CombinedContext;
import context.ContextKey;
import context.EmptyContext;
import context.KeyedElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Each instance is one of many lambdas sharing a single class; the kind passed at construction
 * picks the switch branch in invoke. Kinds 0 and 1 take a serializers module and a type list, 2
 * and 3 fold context elements, and every other kind builds one dependency from a Scope and
 * ScopeParams.
 */
public final class ServiceDefinitions implements ComposableContent {
    public final int kind;

    public ServiceDefinitions(int i) {
        this.kind = i;
    }

    /**
     * Both arguments arrive untyped and are cast per branch, so calling a kind with the wrong
     * argument types fails with ClassCastException before any null check runs.
     */
    @Override // functions.ComposableContent
    public final Object invoke(Object first, Object second) {
        TypeRegistry typeRegistry = TypeRegistryHolder.registry;
        QualifierKey firstQualifier = Qualifiers.firstQualifier;
        QualifierKey listQualifier = Qualifiers.listQualifier;
        switch (this.kind) {
            case 0: {
                SerializersModule serializersModule = (SerializersModule) first;
                List types = (List) second;
                Checks.checkNotNullParameter(serializersModule, "clazz");
                Checks.checkNotNullParameter(types, "types");
                ArrayList asTypeProviderList = TypeUtils.asTypeProviderList(typeRegistry, types, true);
                Checks.checkNotNull(asTypeProviderList);
                // The supplier is built with kind 0, so it yields the provider of the first type
                // in the list; the result of find is returned as is and may be null.
                return TypeUtils.find(serializersModule, asTypeProviderList, new TypeListSupplier(types, 0));
            }
            case 1: {
                SerializersModule serializersModule = (SerializersModule) first;
                List types = (List) second;
                Checks.checkNotNullParameter(serializersModule, "clazz");
                Checks.checkNotNullParameter(types, "types");
                ArrayList asTypeProviderList = TypeUtils.asTypeProviderList(typeRegistry, types, true);
                Checks.checkNotNull(asTypeProviderList);
                // Same lookup as kind 0 but the supplier uses kind 1, and a non-null match is
                // unwrapped before being returned; a null match stays null.
                TypeInfo typeInfo = TypeUtils.find(serializersModule, asTypeProviderList, new TypeListSupplier(types, 1));
                if (typeInfo != null) {
                    return TypeUtils.unwrapType(typeInfo);
                }
                return null;
            }
            case 2: {
                String str = (String) first;
                ContextElement contextElement = (ContextElement) second;
                Checks.checkNotNullParameter(str, "acc");
                Checks.checkNotNullParameter(contextElement, "element");
                // An empty accumulator means this is the first element, so no leading separator is
                // added; for example "" and A give "A", then "A" and B give "A, B".
                if (str.length() == 0) {
                    return contextElement.toString();
                }
                return str + ", " + contextElement;
            }
            case 3: {
                ContextChain contextChain = (ContextChain) first;
                ContextElement contextElement = (ContextElement) second;
                Checks.checkNotNullParameter(contextChain, "acc");
                Checks.checkNotNullParameter(contextElement, "element");
                // Removing the element's own key first means a later element replaces an earlier
                // one with the same key instead of both being kept.
                ContextChain minusKey = contextChain.minusKey(contextElement.getKey());
                EmptyContext emptyContext = EmptyContext.INSTANCE;
                // If nothing else is left, the element alone is the whole result and no combined
                // node is allocated.
                if (minusKey == emptyContext) {
                    return contextElement;
                }
                ContextKey contextKey = ContextKey.INSTANCE;
                // The element stored under ContextKey is pulled out and re-added as the outermost
                // node, so it stays first in the chain after every fold step.
                KeyedElement keyedElement = (KeyedElement) minusKey.get(contextKey);
                if (keyedElement == null) {
                    return new CombinedContext(contextElement, minusKey);
                }
                ContextChain remaining = minusKey.minusKey(contextKey);
                // With only the keyed element and the new element left, the result is a two-node
                // combination with no empty tail.
                if (remaining == emptyContext) {
                    return new CombinedContext(keyedElement, contextElement);
                }
                return new CombinedContext(keyedElement, new CombinedContext(contextElement, remaining));
            }
            case 4: {
                Scope scope = (Scope) first;
                ScopeParams params = (ScopeParams) second;
                Checks.checkNotNullParameter(scope, "$this$single");
                Checks.checkNotNullParameter(params, "it");
                // Order matters: index 0 is the service under the default qualifier and index 1
                // the one under the list qualifier, and the repository receives them in that
                // order.
                Object[] services = new SettingsService[2];
                services[0] = scope.get(ClassReferences.reflection.getKotlinClass(SettingsService.class), Qualifiers.defaultQualifier);
                services[1] = scope.get(ClassReferences.reflection.getKotlinClass(SettingsService.class), listQualifier);
                List list = ArrayUtils.asList(services);
                return new SettingsRepository(list);
            }
            case 5: {
                Scope scope = (Scope) first;
                ScopeParams params = (ScopeParams) second;
                Checks.checkNotNullParameter(scope, "$this$single");
                Checks.checkNotNullParameter(params, "it");
                // Kinds 5, 6 and 8 to 12 each return a LazyHolder over the same scope; only the
                // integer passed to it differs between them.
                return new LazyHolder(scope, 1);
            }
            case 6: {
                Scope scope = (Scope) first;
                ScopeParams params = (ScopeParams) second;
                Checks.checkNotNullParameter(scope, "$this$single");
                Checks.checkNotNullParameter(params, "it");
                return new LazyHolder(scope, 2);
            }
            case 7: {
                Scope scope = (Scope) first;
                ScopeParams params = (ScopeParams) second;
                Checks.checkNotNullParameter(scope, "$this$single");
                Checks.checkNotNullParameter(params, "it");
                NotificationSettings notificationSettings = (NotificationSettings) scope.get(ClassReferences.reflection.getKotlinClass(NotificationSettings.class), null);
                ContextHolder contextHolder = (ContextHolder) scope.get(ClassReferences.reflection.getKotlinClass(ContextHolder.class), null);
                NotificationState notificationState = new NotificationState();
                // Only notificationState is returned; the emitter, flows and maps built below are
                // not kept in any variable here.
                NotificationInfo[] notificationInfos = new NotificationInfo[0];
                new EventEmitter(notificationInfos);
                FlowBuilders.stateFlow(Messages.DEFAULT);
                FlowBuilders.sharedFlow(7);
                FlowBuilders.sharedFlow(7);
                FlowBuilders.sharedFlow(7);
                FlowBuilders.sharedFlow(7);
                new LinkedHashMap<>();
                new LinkedHashMap<>();
                // The cast assumes the ContextHolder in the scope is a ContextStore; any other
                // implementation throws ClassCastException here.
                ContextStore contextStore = (ContextStore) contextHolder;
                // The command intent carries extra 2 under "extra_command" and is dispatched
                // through the context store's host every time this definition runs.
                Intent intent = new Intent("com.action.notif.SERVICE_COMMAND");
                ServiceCommand[] commands = ServiceCommand.$VALUES;
                intent.putExtra("extra_command", 2);
                contextStore.host.dispatch(intent);
                return notificationState;
            }
            case 8: {
                Scope scope = (Scope) first;
                ScopeParams params = (ScopeParams) second;
                Checks.checkNotNullParameter(scope, "$this$single");
                Checks.checkNotNullParameter(params, "it");
                return new LazyHolder(scope, 3);
            }
            case 9: {
                Scope scope = (Scope) first;
                ScopeParams params = (ScopeParams) second;
                Checks.checkNotNullParameter(scope, "$this$single");
                Checks.checkNotNullParameter(params, "it");
                return new LazyHolder(scope, 4);
            }
            case 10: {
                Scope scope = (Scope) first;
                ScopeParams params = (ScopeParams) second;
                Checks.checkNotNullParameter(scope, "$this$single");
                Checks.checkNotNullParameter(params, "it");
                return new LazyHolder(scope, 5);
            }
            case 11: {
                Scope scope = (Scope) first;
                ScopeParams params = (ScopeParams) second;
                Checks.checkNotNullParameter(scope, "$this$single");
                Checks.checkNotNullParameter(params, "it");
                return new LazyHolder(scope, 6);
            }
            case 12: {
                Scope scope = (Scope) first;
                ScopeParams params = (ScopeParams) second;
                Checks.checkNotNullParameter(scope, "$this$single");
                Checks.checkNotNullParameter(params, "it");
                return new LazyHolder(scope, 7);
            }
            case 13: {
                Scope scope = (Scope) first;
                ScopeParams params = (ScopeParams) second;
                Checks.checkNotNullParameter(scope, "$this$single");
                Checks.checkNotNullParameter(params, "it");
                return new NetworkMonitor((ConnectivityManager) scope.get(ClassReferences.reflection.getKotlinClass(ConnectivityManager.class), null));
            }
            case 14: {
                Scope scope = (Scope) first;
                ScopeParams params = (ScopeParams) second;
                Checks.checkNotNullParameter(scope, "$this$single");
                Checks.checkNotNullParameter(params, "it");
                // Seven dependencies are resolved from the scope but none is passed to the
                // factory, so resolving fails only if one of them is missing.
                AppSettings appSettings = (AppSettings) scope.get(ClassReferences.reflection.getKotlinClass(AppSettings.class), null);
                RoutineFactory routineFactory = (RoutineFactory) scope.get(ClassReferences.reflection.getKotlinClass(RoutineFactory.class), null);
                RoutineManager routineManager = (RoutineManager) scope.get(ClassReferences.reflection.getKotlinClass(RoutineManager.class), null);
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.get(ClassReferences.reflection.getKotlinClass(AnalyticsTracker.class), null);
                UiModel uiModel = (UiModel) scope.get(ClassReferences.reflection.getKotlinClass(UiModel.class), null);
                UiStateHolder uiStateHolder = (UiStateHolder) scope.get(ClassReferences.reflection.getKotlinClass(UiStateHolder.class), null);
                AppServices appServices = (AppServices) scope.get(ClassReferences.reflection.getKotlinClass(AppServices.class), null);
                return new ViewModelFactory();
            }
            case 15: {
                Scope scope = (Scope) first;
                ScopeParams params = (ScopeParams) second;
                Checks.checkNotNullParameter(scope, "$this$single");
                Checks.checkNotNullParameter(params, "it");
                // The value is looked up under TextSource and cast to TextRepository, so the bound
                // TextSource must also be a TextRepository.
                return (TextRepository) scope.get(ClassReferences.reflection.getKotlinClass(TextSource.class), null);
            }
            case 16: {
                Scope scope = (Scope) first;
                ScopeParams params = (ScopeParams) second;
                Checks.checkNotNullParameter(scope, "$this$single");
                Checks.checkNotNullParameter(params, "it");
                return new ActivityTracker(0);
            }
            case 17: {
                Scope scope = (Scope) first;
                ScopeParams params = (ScopeParams) second;
                Checks.checkNotNullParameter(scope, "$this$single");
                Checks.checkNotNullParameter(params, "it");
                // The UiState is resolved but not passed on; the model is built with no arguments.
                UiState uiState = (UiState) scope.get(ClassReferences.reflection.getKotlinClass(UiState.class), null);
                return new UiModel();
            }
            case 18: {
                Scope scope = (Scope) first;
                ScopeParams params = (ScopeParams) second;
                Checks.checkNotNullParameter(scope, "$this$single");
                Checks.checkNotNullParameter(params, "it");
                return new ServiceRegistry();
            }
            case 19: {
                Scope scope = (Scope) first;
                ScopeParams params = (ScopeParams) second;
                Checks.checkNotNullParameter(scope, "$this$single");
                Checks.checkNotNullParameter(params, "it");
                // Resolves the LazyHolder under the lazy qualifier and returns what it resolves
                // to, cast to SettingsHandler.
                return (SettingsHandler) ((LazyHolder) scope.get(ClassReferences.reflection.getKotlinClass(LazyHolder.class), Qualifiers.lazyQualifier)).resolve();
            }
            case 20: {
                Scope scope = (Scope) first;
                ScopeParams params = (ScopeParams) second;
                Checks.checkNotNullParameter(scope, "$this$single");
                Checks.checkNotNullParameter(params, "it");
                ConfigSource configSource = (ConfigSource) scope.get(ClassReferences.reflection.getKotlinClass(ConfigSource.class), null);
                ConfigProvider configProvider = (ConfigProvider) scope.get(ClassReferences.reflection.getKotlinClass(ConfigProvider.class), null);
                return new AppServices(configSource, configProvider);
            }
            case 21: {
                Scope scope = (Scope) first;
                ScopeParams params = (ScopeParams) second;
                Checks.checkNotNullParameter(scope, "$this$single");
                Checks.checkNotNullParameter(params, "it");
                // Looked up under FlowHolder and returned as a FlowSource, so this binding shares
                // the FlowHolder instance from the scope.
                return (FlowSource) scope.get(ClassReferences.reflection.getKotlinClass(FlowHolder.class), null);
            }
            case 22: {
                Scope scope = (Scope) first;
                ScopeParams params = (ScopeParams) second;
                Checks.checkNotNullParameter(scope, "$this$single");
                Checks.checkNotNullParameter(params, "it");
                DisplaySource displaySource = (DisplaySource) scope.get(ClassReferences.reflection.getKotlinClass(DisplaySource.class), null);
                LauncherInfo launcherInfo = (LauncherInfo) scope.get(ClassReferences.reflection.getKotlinClass(LauncherInfo.class), null);
                // The two balancers are distinct bindings told apart only by qualifier; swapping
                // the qualifiers swaps the constructor arguments.
                LoadBalancer firstBalancer = (LoadBalancer) scope.get(ClassReferences.reflection.getKotlinClass(LoadBalancer.class), firstQualifier);
                LoadBalancer secondBalancer = (LoadBalancer) scope.get(ClassReferences.reflection.getKotlinClass(LoadBalancer.class), Qualifiers.secondQualifier);
                return new FlowHolder(displaySource, launcherInfo, firstBalancer, secondBalancer);
            }
            case 23: {
                Scope scope = (Scope) first;
                ScopeParams params = (ScopeParams) second;
                Checks.checkNotNullParameter(scope, "$this$single");
                Checks.checkNotNullParameter(params, "it");
                ThreadPoolSource threadPoolSource = (ThreadPoolSource) scope.get(ClassReferences.reflection.getKotlinClass(ThreadPoolSource.class), null);
                return new ThreadExecutor(threadPoolSource);
            }
            case 24: {
                Scope scope = (Scope) first;
                ScopeParams params = (ScopeParams) second;
                Checks.checkNotNullParameter(scope, "$this$single");
                Checks.checkNotNullParameter(params, "it");
                ResourceProvider resourceProvider = (ResourceProvider) scope.get(ClassReferences.reflection.getKotlinClass(ResourceProvider.class), null);
                AppDatabase appDatabase = (AppDatabase) scope.get(ClassReferences.reflection.getKotlinClass(AppDatabase.class), null);
                MemoryInfoSource memoryInfoSource = (MemoryInfoSource) scope.get(ClassReferences.reflection.getKotlinClass(MemoryInfoSource.class), null);
                CacheSource cacheSource = (CacheSource) scope.get(ClassReferences.reflection.getKotlinClass(CacheSource.class), null);
                // Kinds 24 and 25 build a DataAggregator from the same four dependencies, so each
                // definition that uses them gets its own aggregator.
                return new DataAggregator(resourceProvider, appDatabase, memoryInfoSource, cacheSource);
            }
            case 25: {
                Scope scope = (Scope) first;
                ScopeParams params = (ScopeParams) second;
                Checks.checkNotNullParameter(scope, "$this$single");
                Checks.checkNotNullParameter(params, "it");
                ResourceProvider resourceProvider = (ResourceProvider) scope.get(ClassReferences.reflection.getKotlinClass(ResourceProvider.class), null);
                AppDatabase appDatabase = (AppDatabase) scope.get(ClassReferences.reflection.getKotlinClass(AppDatabase.class), null);
                MemoryInfoSource memoryInfoSource = (MemoryInfoSource) scope.get(ClassReferences.reflection.getKotlinClass(MemoryInfoSource.class), null);
                CacheSource cacheSource = (CacheSource) scope.get(ClassReferences.reflection.getKotlinClass(CacheSource.class), null);
                return new DataAggregator(resourceProvider, appDatabase, memoryInfoSource, cacheSource);
            }
            case 26: {
                Scope scope = (Scope) first;
                ScopeParams params = (ScopeParams) second;
                Checks.checkNotNullParameter(scope, "$this$single");
                Checks.checkNotNullParameter(params, "it");
                Cache cache = new Cache();
                new LinkedHashMap<>();
                return cache;
            }
            case 27: {
                Scope scope = (Scope) first;
                ScopeParams params = (ScopeParams) second;
                Checks.checkNotNullParameter(scope, "$this$single");
                Checks.checkNotNullParameter(params, "it");
                ThreadExecutor threadExecutor = (ThreadExecutor) scope.get(ClassReferences.reflection.getKotlinClass(ThreadExecutor.class), null);
                // The settings service comes from the list qualifier, matching index 1 of the
                // repository built in kind 4.
                SettingsService settingsService = (SettingsService) scope.get(ClassReferences.reflection.getKotlinClass(SettingsService.class), listQualifier);
                LoadBalancer loadBalancer = (LoadBalancer) scope.get(ClassReferences.reflection.getKotlinClass(LoadBalancer.class), firstQualifier);
                TaskRunner taskRunner = new TaskRunner();
                SettingsAdapter settingsAdapter = new SettingsAdapter(settingsService);

                // Each of the five blocks below follows the same steps for one Boolean preference:
                // a channel over the key, a flow transformed through the first balancer, a setter
                // writing back through the same channel, and a backend request under the key's
                // name.
                SettingKeys vibrateSetting = SettingKeys.VIBRATE_KEY;
                SettingKeys vibrateMapper = SettingKeys.VIBRATE_MAPPER;
                KType vibrateType = AppLog.typeOf(ClassReferences.reflection.getKotlinClass(Boolean.class));
                PreferenceKey vibrateKey = threadExecutor.vibrateKey;
                FlowChannel vibrateChannel = ViewModelLocator.createChannel(vibrateKey, vibrateType, settingsService, settingsAdapter);
                FlowChannel vibrateFlow = FlowTransforms.transform(vibrateChannel, loadBalancer, vibrateSetting);
                // Vibrate, sound and light use setter mode 2 and pass true to the backend request,
                // while badge and preview use mode 1 and pass false; keep each pair matched when
                // adding a key.
                PreferenceSetter vibrateSetter = new PreferenceSetter(settingsService, vibrateType, vibrateMapper, vibrateChannel, 2);
                String vibrateName = vibrateKey.name;
                new BackendRequest(vibrateName, vibrateFlow, true, loadBalancer, vibrateSetter);

                SettingKeys soundSetting = SettingKeys.SOUND_KEY;
                SettingKeys soundMapper = SettingKeys.SOUND_MAPPER;
                KType soundType = AppLog.typeOf(ClassReferences.reflection.getKotlinClass(Boolean.class));
                PreferenceKey soundKey = threadExecutor.soundKey;
                FlowChannel soundChannel = ViewModelLocator.createChannel(soundKey, soundType, settingsService, settingsAdapter);
                FlowChannel soundFlow = FlowTransforms.transform(soundChannel, loadBalancer, soundSetting);
                PreferenceSetter soundSetter = new PreferenceSetter(settingsService, soundType, soundMapper, soundChannel, 2);
                String soundName = soundKey.name;
                new BackendRequest(soundName, soundFlow, true, loadBalancer, soundSetter);

                SettingKeys lightSetting = SettingKeys.LIGHT_KEY;
                SettingKeys lightMapper = SettingKeys.LIGHT_MAPPER;
                KType lightType = AppLog.typeOf(ClassReferences.reflection.getKotlinClass(Boolean.class));
                PreferenceKey lightKey = threadExecutor.lightKey;
                FlowChannel lightChannel = ViewModelLocator.createChannel(lightKey, lightType, settingsService, settingsAdapter);
                FlowChannel lightFlow = FlowTransforms.transform(lightChannel, loadBalancer, lightSetting);
                PreferenceSetter lightSetter = new PreferenceSetter(settingsService, lightType, lightMapper, lightChannel, 2);
                String lightName = lightKey.name;
                new BackendRequest(lightName, lightFlow, true, loadBalancer, lightSetter);

                SettingKeys badgeSetting = SettingKeys.BADGE_KEY;
                SettingKeys badgeMapper = SettingKeys.BADGE_MAPPER;
                KType badgeType = AppLog.typeOf(ClassReferences.reflection.getKotlinClass(Boolean.class));
                PreferenceKey badgeKey = threadExecutor.badgeKey;
                FlowChannel badgeChannel = ViewModelLocator.createChannel(badgeKey, badgeType, settingsService, settingsAdapter);
                FlowChannel badgeFlow = FlowTransforms.transform(badgeChannel, loadBalancer, badgeSetting);
                PreferenceSetter badgeSetter = new PreferenceSetter(settingsService, badgeType, badgeMapper, badgeChannel, 1);
                String badgeName = badgeKey.name;
                new BackendRequest(badgeName, badgeFlow, false, loadBalancer, badgeSetter);

                SettingKeys previewSetting = SettingKeys.PREVIEW_KEY;
                SettingKeys previewMapper = SettingKeys.PREVIEW_MAPPER;
                KType previewType = AppLog.typeOf(ClassReferences.reflection.getKotlinClass(Boolean.class));
                PreferenceKey previewKey = threadExecutor.previewKey;
                FlowChannel previewChannel = ViewModelLocator.createChannel(previewKey, previewType, settingsService, settingsAdapter);
                FlowChannel previewFlow = FlowTransforms.transform(previewChannel, loadBalancer, previewSetting);
                PreferenceSetter previewSetter = new PreferenceSetter(settingsService, previewType, previewMapper, previewChannel, 1);
                String previewName = previewKey.name;
                new BackendRequest(previewName, previewFlow, false, loadBalancer, previewSetter);
                // Only the task runner is returned; the channels, setters and requests built above
                // are not held in any variable here.
                return taskRunner;
            }
            case 28: {
                Scope scope = (Scope) first;
                ScopeParams params = (ScopeParams) second;
                Checks.checkNotNullParameter(scope, "$this$single");
                Checks.checkNotNullParameter(params, "it");
                return new NullSettings();
            }
            // Any kind above 28, or a negative one, falls through to the routine factory
            // definition instead of failing.
            default: {
                Scope scope = (Scope) first;
                ScopeParams params = (ScopeParams) second;
                Checks.checkNotNullParameter(scope, "$this$single");
                Checks.checkNotNullParameter(params, "it");
                // Both dependencies are resolved but not passed on; the factory is built with no
                // arguments.
                AppSettings appSettings = (AppSettings) scope.get(ClassReferences.reflection.getKotlinClass(AppSettings.class), null);
                AppDatabase appDatabase = (AppDatabase) scope.get(ClassReferences.reflection.getKotlinClass(AppDatabase.class), null);
                return new RoutineFactory();
            }
        }
    }
}
