/*
 * Acts as a Kotlin two-argument function whose behaviour is chosen by an integer kind fixed at
 * construction, with one switch routing every call. Kind 2 folds a coroutine context element into
 * a comma-separated string. Every other branch casts its arguments to a Koin Scope and
 * ParametersHolder, pulls collaborators out of the scope with scope.get, and returns a new or
 * resolved object. Several branches feed each other: the ThreadExecutor built by kind 23 supplies
 * the preference keys that kind 27 reads, and the RoutineFactory type built by the default branch
 * is looked up by kind 14. Any kind without a case of its own, for example 0, 1 or 3, runs the
 * default branch.
 */
package app.devicesettings;

import aggregation.DataAggregator;

import app.di.LazyHolder;
import app.display.DisplayProvider;
import app.flows.Flows;
import app.storage.PreferenceAdapter;
import app.notification.ContextStore;
import app.notification.NotificationCommand;
import app.notification.NotificationInfo;
import app.notification.NotificationState;
import app.notification.PrefsHolder;
import app.routine.RoutineManager;
import app.settings.Settings;
import app.state.SettingState;
import app.analytics.Analytics;

import android.content.Intent;
import android.net.ConnectivityManager;

import balancer.ConfigProvider;

import cache.Cache;

import cachesource.CacheSource;

import config.ConfigSource;

import database.AppDatabase;

import defaults.NullSettings;

import handlers.SettingsHandler;

import hardware.DeviceInfo;

import keys.PreferenceKey;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KType;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.launcher.AppsRepository;

import locator.ViewModelLocator;

import memory.MemoryInfoSource;

import network.NetworkMonitor;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import preferences.PreferenceSetter;
import preferences.SettingKeys;
import preferences.TaskRunner;
import preferences.ThreadExecutor;
import preferences.ThreadPoolSource;

import qualifiers.Qualifiers;

import resources.ResourceProvider;

import routines.RoutineFactory;

import services.AppServices;
import services.ServiceRegistry;

import persistence.PreferenceStorage;
import settings.SettingsRepository;

import sources.FlowHolder;
import sources.FlowSource;

import text.TextRepository;

import ui.ActivityTracker;
import ui.UiModel;
import ui.UiState;
import ui.ViewModelFactory;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Each instance is one of many lambdas sharing a single class; the kind passed at construction
 * picks the switch branch in invoke. Kinds 0 and 1 take a serializers module and a type list, 2
 * and 3 fold context elements, and every other kind builds one dependency from a Scope and
 * ParametersHolder.
 */
public final class ServiceDefinitions implements Function2 {
    /**
     * Read on every invoke call to pick the switch branch; being final, it gives an instance the
     * same behaviour for its whole life.
     */
    public final int kind;

    /**
     * Accepts any int without checking; a value that matches no case is not rejected here but
     * sends every later call to the default branch.
     */
    public ServiceDefinitions(int i) {
        this.kind = i;
    }

    /**
     * Arguments arrive untyped and each branch casts them itself, so passing the wrong pair for
     * the kind throws ClassCastException before any work is done; the Intrinsics checks then throw
     * on a null argument, naming it by the given label.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            // Kind 2 is a fold step: it is called once per context element with the text built so
            // far, and it appends the element's string form.
            case 2: {
                String str = (String) first;
                CoroutineContext.Element contextElement = (CoroutineContext.Element) second;
                Intrinsics.checkNotNullParameter(str, "acc");
                Intrinsics.checkNotNullParameter(contextElement, "element");
                // An empty accumulator means this is the first element, so no separator is added;
                // folding elements A then B from an empty start gives "A" and then "A, B".
                if (str.length() == 0) {
                    return contextElement.toString();
                }
                // String concatenation calls toString on the element, which matches the form used
                // in the first-element branch.
                return str + ", " + contextElement;
            }
            // Builds the settings repository from two storages resolved under qualifiers, with
            // device storage first and user storage second; the list keeps that order, so any code
            // that reads the repository's storages by position depends on it.
            case 4: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // The array's runtime type is PreferenceStorage[], so storing a resolved object of
                // another type would throw ArrayStoreException.
                Object[] services = new PreferenceStorage[2];
                services[0] = scope.get(Reflection.getOrCreateKotlinClass(PreferenceStorage.class), Qualifiers.DEVICE_STORAGE, null);
                services[1] = scope.get(Reflection.getOrCreateKotlinClass(PreferenceStorage.class), Qualifiers.USER_STORAGE, null);
                // Kotlin's asList wraps the array as a fixed-size list view instead of copying it.
                List list = ArraysKt.asList(services);
                return new SettingsRepository(list);
            }
            // Kinds 5, 6 and 8 to 12 each return a LazyHolder over the same scope and differ only
            // in the number passed. Kinds 5 and 6 pass kind minus 4, giving 1 and 2, and kinds 8
            // to 12 pass kind minus 5, giving 3 through 7.
            case 5: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                return new LazyHolder(scope, 1);
            }
            case 6: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                return new LazyHolder(scope, 2);
            }
            // Resolving this binding has a side effect: before it returns the new notification
            // state, it dispatches a service command intent through the context store's receiver.
            case 7: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Both lookups pass no qualifier and no parameters, so they resolve the
                // unqualified binding for each class and throw if none can be found.
                PrefsHolder notificationSettings = (PrefsHolder) scope.get(Reflection.getOrCreateKotlinClass(PrefsHolder.class), null, null);
                NotificationState contextHolder = (NotificationState) scope.get(Reflection.getOrCreateKotlinClass(NotificationState.class), null, null);
                // This is the state.NotificationState type, not the imported
                // app.notification.NotificationState used on the line above; the two share a
                // simple name, so the package prefix must stay.
                state.NotificationState notificationState = new state.NotificationState();
                NotificationInfo[] notificationInfos = new NotificationInfo[0];
                FlowKt.flowOf(notificationInfos);
                StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
                SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
                SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
                SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
                SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
                new LinkedHashMap<>();
                new LinkedHashMap<>();
                // The cast requires the resolved NotificationState binding to also be a
                // ContextStore; otherwise it throws ClassCastException.
                ContextStore contextStore = (ContextStore) contextHolder;
                // The action string and the extra key must match whatever handles the dispatched
                // intent; the command is sent as the int 2 under extra_command.
                Intent intent = new Intent("com.action.notif.SERVICE_COMMAND");
                NotificationCommand[] commands = NotificationCommand.values();
                intent.putExtra("extra_command", 2);
                // The dispatch happens while this binding is being built, so it runs each time
                // this branch executes, not when the returned state is later used.
                contextStore.receiver.dispatch(intent);
                return notificationState;
            }
            case 8: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                return new LazyHolder(scope, 3);
            }
            case 9: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                return new LazyHolder(scope, 4);
            }
            case 10: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                return new LazyHolder(scope, 5);
            }
            case 11: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                return new LazyHolder(scope, 6);
            }
            case 12: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                return new LazyHolder(scope, 7);
            }
            case 13: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Wraps the scope's ConnectivityManager; the lookup throws if no binding for it
                // exists.
                return new NetworkMonitor((ConnectivityManager) scope.get(Reflection.getOrCreateKotlinClass(ConnectivityManager.class), null, null));
            }
            case 14: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Lookups run in the written order, so a missing binding for an earlier class
                // throws before later ones are tried; RoutineFactory is the type the default
                // branch of this switch returns.
                Settings appSettings = (Settings) scope.get(Reflection.getOrCreateKotlinClass(Settings.class), null, null);
                RoutineFactory routineFactory = (RoutineFactory) scope.get(Reflection.getOrCreateKotlinClass(RoutineFactory.class), null, null);
                RoutineManager routineManager = (RoutineManager) scope.get(Reflection.getOrCreateKotlinClass(RoutineManager.class), null, null);
                Analytics analyticsTracker = (Analytics) scope.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null);
                UiModel uiModel = (UiModel) scope.get(Reflection.getOrCreateKotlinClass(UiModel.class), null, null);
                UiState uiStateHolder = (UiState) scope.get(Reflection.getOrCreateKotlinClass(UiState.class), null, null);
                AppServices appServices = (AppServices) scope.get(Reflection.getOrCreateKotlinClass(AppServices.class), null, null);
                return new ViewModelFactory();
            }
            case 15: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                return (TextRepository) scope.get(Reflection.getOrCreateKotlinClass(DeviceInfo.class), null, null);
            }
            case 16: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Builds the tracker with the argument 0 and reads nothing from the scope.
                return new ActivityTracker(0);
            }
            case 17: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                UiState uiState = (UiState) scope.get(Reflection.getOrCreateKotlinClass(UiState.class), null, null);
                return new UiModel();
            }
            case 18: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Needs nothing from the scope; each call returns a fresh registry.
                return new ServiceRegistry();
            }
            case 19: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Looks up the LazyHolder bound under LAZY_1 and returns what its resolve call
                // yields; the cast to SettingsHandler throws if that result is of another type.
                return (SettingsHandler) ((LazyHolder) scope.get(Reflection.getOrCreateKotlinClass(LazyHolder.class), Qualifiers.LAZY_1, null)).resolve();
            }
            case 20: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                ConfigSource configSource = (ConfigSource) scope.get(Reflection.getOrCreateKotlinClass(ConfigSource.class), null, null);
                ConfigProvider configProvider = (ConfigProvider) scope.get(Reflection.getOrCreateKotlinClass(ConfigProvider.class), null, null);
                // The source and provider are passed in lookup order, which matches the
                // constructor's parameter order.
                return new AppServices(configSource, configProvider);
            }
            case 21: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // No new object is built here; the result is whatever the FlowHolder binding
                // yields, cast to FlowSource.
                return (FlowSource) scope.get(Reflection.getOrCreateKotlinClass(FlowHolder.class), null, null);
            }
            case 22: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Collects four collaborators and hands them to the FlowHolder constructor in this
                // order: display source, apps repository, default scope, IO scope.
                DisplayProvider displaySource = (DisplayProvider) scope.get(Reflection.getOrCreateKotlinClass(DisplayProvider.class), null, null);
                AppsRepository launcherInfo = (AppsRepository) scope.get(Reflection.getOrCreateKotlinClass(AppsRepository.class), null, null);
                // The two scopes are distinct bindings told apart only by qualifier; swapping
                // the qualifiers swaps the constructor arguments.
                CoroutineScope defaultScope = (CoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), Qualifiers.DEFAULT_SCOPE, null);
                CoroutineScope ioScope = (CoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), Qualifiers.IO_SCOPE, null);
                return new FlowHolder(displaySource, launcherInfo, defaultScope, ioScope);
            }
            case 23: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                ThreadPoolSource threadPoolSource = (ThreadPoolSource) scope.get(Reflection.getOrCreateKotlinClass(ThreadPoolSource.class), null, null);
                // The executor built here also carries the five preference keys that kind 27
                // reads.
                return new ThreadExecutor(threadPoolSource);
            }
            case 24: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                ResourceProvider resourceProvider = (ResourceProvider) scope.get(Reflection.getOrCreateKotlinClass(ResourceProvider.class), null, null);
                AppDatabase appDatabase = (AppDatabase) scope.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null);
                MemoryInfoSource memoryInfoSource = (MemoryInfoSource) scope.get(Reflection.getOrCreateKotlinClass(MemoryInfoSource.class), null, null);
                CacheSource cacheSource = (CacheSource) scope.get(Reflection.getOrCreateKotlinClass(CacheSource.class), null, null);
                // Kinds 24 and 25 run identical code, and each builds a new DataAggregator from
                // the same four lookups.
                return new DataAggregator(resourceProvider, appDatabase, memoryInfoSource, cacheSource);
            }
            case 25: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                ResourceProvider resourceProvider = (ResourceProvider) scope.get(Reflection.getOrCreateKotlinClass(ResourceProvider.class), null, null);
                AppDatabase appDatabase = (AppDatabase) scope.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null);
                MemoryInfoSource memoryInfoSource = (MemoryInfoSource) scope.get(Reflection.getOrCreateKotlinClass(MemoryInfoSource.class), null, null);
                CacheSource cacheSource = (CacheSource) scope.get(Reflection.getOrCreateKotlinClass(CacheSource.class), null, null);
                // Kept identical to kind 24, so changing one branch without the other makes the
                // two bindings produce differently built aggregators.
                return new DataAggregator(resourceProvider, appDatabase, memoryInfoSource, cacheSource);
            }
            case 26: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Returns a new Cache and resolves nothing from the scope.
                Cache cache = new Cache();
                new LinkedHashMap<>();
                return cache;
            }
            case 27: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // The executor supplies the PreferenceKey for each of the five settings below, so
                // its binding must resolve before any of them can be built.
                ThreadExecutor threadExecutor = (ThreadExecutor) scope.get(Reflection.getOrCreateKotlinClass(ThreadExecutor.class), null, null);
                // Uses the same USER_STORAGE qualifier as the second storage in kind 4, so both
                // branches look up the user storage binding.
                PreferenceStorage settingsService = (PreferenceStorage) scope.get(Reflection.getOrCreateKotlinClass(PreferenceStorage.class), Qualifiers.USER_STORAGE, null);
                CoroutineScope defaultScope = (CoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), Qualifiers.DEFAULT_SCOPE, null);
                // The runner starts empty and gets its five SettingState fields assigned below,
                // one per preference.
                TaskRunner taskRunner = new TaskRunner();
                // A single adapter over the user storage is shared by all five channels.
                PreferenceAdapter settingsAdapter = new PreferenceAdapter(settingsService);

                // Each of the five blocks below follows the same steps for one Boolean preference:
                // a channel over the key, a flow transformed on the default scope, a setter
                // writing back through the same channel, and a backend request under the key's
                // name.
                SettingKeys vibrateSetting = SettingKeys.VIBRATE_KEY;
                // The setting constant goes to Flows.sample and the mapper constant goes to the
                // PreferenceSetter, so each block passes its own pair to those two calls.
                SettingKeys vibrateMapper = SettingKeys.VIBRATE_MAPPER;
                // Every block reads its value as Boolean, and the same KType is passed to both the
                // channel and the setter.
                KType vibrateType = Reflection.typeOf(Boolean.class);
                PreferenceKey vibrateKey = threadExecutor.vibrateKey;
                // The setter below receives this same channel, so values written through the
                // setter and values sampled into the flow pass through one state flow.
                MutableStateFlow vibrateChannel = ViewModelLocator.createChannel(vibrateKey, vibrateType, settingsService, settingsAdapter);
                // The flow is sampled from the channel on the default scope, using the setting
                // constant.
                StateFlow vibrateFlow = Flows.sample(vibrateChannel, defaultScope, vibrateSetting);
                // Vibrate, sound and light pass 2 as the setter's last argument, while badge and
                // preview pass 1.
                PreferenceSetter vibrateSetter = new PreferenceSetter(settingsService, vibrateType, vibrateMapper, vibrateChannel, 2);
                // The name comes from the key that the executor supplies, not from the SettingKeys
                // constants.
                String vibrateName = vibrateKey.name;
                // Vibrate, sound and light pass true here, while badge and preview pass false;
                // each state gets the key's name, its flow, the default scope and its setter.
                taskRunner.vibrate = new SettingState(vibrateName, vibrateFlow, true, defaultScope, vibrateSetter);

                SettingKeys soundSetting = SettingKeys.SOUND_KEY;
                SettingKeys soundMapper = SettingKeys.SOUND_MAPPER;
                KType soundType = Reflection.typeOf(Boolean.class);
                PreferenceKey soundKey = threadExecutor.soundKey;
                MutableStateFlow soundChannel = ViewModelLocator.createChannel(soundKey, soundType, settingsService, settingsAdapter);
                StateFlow soundFlow = Flows.sample(soundChannel, defaultScope, soundSetting);
                PreferenceSetter soundSetter = new PreferenceSetter(settingsService, soundType, soundMapper, soundChannel, 2);
                String soundName = soundKey.name;
                taskRunner.sound = new SettingState(soundName, soundFlow, true, defaultScope, soundSetter);

                SettingKeys lightSetting = SettingKeys.LIGHT_KEY;
                SettingKeys lightMapper = SettingKeys.LIGHT_MAPPER;
                KType lightType = Reflection.typeOf(Boolean.class);
                PreferenceKey lightKey = threadExecutor.lightKey;
                MutableStateFlow lightChannel = ViewModelLocator.createChannel(lightKey, lightType, settingsService, settingsAdapter);
                StateFlow lightFlow = Flows.sample(lightChannel, defaultScope, lightSetting);
                PreferenceSetter lightSetter = new PreferenceSetter(settingsService, lightType, lightMapper, lightChannel, 2);
                String lightName = lightKey.name;
                taskRunner.light = new SettingState(lightName, lightFlow, true, defaultScope, lightSetter);

                SettingKeys badgeSetting = SettingKeys.BADGE_KEY;
                SettingKeys badgeMapper = SettingKeys.BADGE_MAPPER;
                KType badgeType = Reflection.typeOf(Boolean.class);
                PreferenceKey badgeKey = threadExecutor.badgeKey;
                MutableStateFlow badgeChannel = ViewModelLocator.createChannel(badgeKey, badgeType, settingsService, settingsAdapter);
                StateFlow badgeFlow = Flows.sample(badgeChannel, defaultScope, badgeSetting);
                // Badge is the first block to switch to 1 here and to false below, matching
                // preview.
                PreferenceSetter badgeSetter = new PreferenceSetter(settingsService, badgeType, badgeMapper, badgeChannel, 1);
                String badgeName = badgeKey.name;
                taskRunner.badge = new SettingState(badgeName, badgeFlow, false, defaultScope, badgeSetter);

                SettingKeys previewSetting = SettingKeys.PREVIEW_KEY;
                SettingKeys previewMapper = SettingKeys.PREVIEW_MAPPER;
                KType previewType = Reflection.typeOf(Boolean.class);
                PreferenceKey previewKey = threadExecutor.previewKey;
                MutableStateFlow previewChannel = ViewModelLocator.createChannel(previewKey, previewType, settingsService, settingsAdapter);
                StateFlow previewFlow = Flows.sample(previewChannel, defaultScope, previewSetting);
                PreferenceSetter previewSetter = new PreferenceSetter(settingsService, previewType, previewMapper, previewChannel, 1);
                String previewName = previewKey.name;
                taskRunner.preview = new SettingState(previewName, previewFlow, false, defaultScope, previewSetter);
                // Only the task runner is returned; it holds the five preferences built above.
                return taskRunner;
            }
            case 28: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Returns a new NullSettings without reading the scope.
                return new NullSettings();
            }
            // Runs for every kind that has no case of its own, including 0, 1 and 3 as well as any
            // value above 28.
            default: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Both lookups run, and throw on a missing binding, before the RoutineFactory is
                // created.
                Settings appSettings = (Settings) scope.get(Reflection.getOrCreateKotlinClass(Settings.class), null, null);
                AppDatabase appDatabase = (AppDatabase) scope.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null);
                return new RoutineFactory();
            }
        }
    }
}
