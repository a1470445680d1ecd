/*
 * Serves as one Koin factory function for many singleton definitions: each instance carries an
 * integer kind, and invoke maps it to one way of building or resolving an object from the given
 * scope. Many kinds only re-expose an implementation under its interface by asking the scope for
 * the implementation class (kind 1 for AnalyticsImpl, whose construction is kind 2; likewise 0 and
 * 11, 4 and 5, 6 and 7, 9 and 10, 12 and 13, 15 and 16, 26 and 27, 28 and the else branch), so
 * those pairs work only when both definitions are registered. Kind 25 builds SettingsImpl by
 * seeding two long preferences and wiring six entries to sampled flows with write-back bindings.
 */
package app.di

import android.app.UiModeManager
import android.content.Context
import android.os.UserManager
import android.view.WindowManager
import app.access.Accessor
import app.accessibility.flow.ConfigViewModel
import app.analytics.Analytics
import app.analytics.AnalyticsImpl
import kotlinx.coroutines.CoroutineScope
import app.catalog.PackageCatalog
import app.screen.ConfigHolder
import app.screen.ScreenStateSource
import app.core.ActivityTracker
import app.core.ActivityTrackerImpl
import app.core.DisplayManager
import app.core.DisplayManagerImpl
import app.core.Router
import app.core.RouterImpl
import app.core.ScreenWatcher
import app.core.ScreenWatcherImpl
import app.defaults.DefaultApps
import app.lambda.MapperLambda
import app.display.DisplayProvider
import app.features.FeatureFlags
import app.features.FeatureFlagsImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import app.flows.Flows
import app.haptics.Haptics
import app.launcher.LauncherPrefs
import app.launcher.LauncherRepository
import app.launcher.LauncherSettings
import app.locator.ViewModelLocator
import notifier.Notifier
import app.permissions.DeviceInfo
import app.permissions.PermissionChecker
import app.repo.Repo
import persistence.PreferenceStorage
import power.PowerSource
import qualifiers.Qualifiers
import reader.Reader
import services.ServiceProvider
import state.NotificationState
import app.resources.ResourceStore
import app.resources.ResourcesHolder
import app.schema.Entry
import androidx.core.content.ContextCompat
import app.settings.Binding
import app.settings.Keys
import app.settings.Settings
import app.settings.SettingsImpl
import app.settings.SettingsSchema
import app.state.SettingState
import app.storage.PreferenceAdapter
import app.store.Store
import app.store.StoreImpl
import app.telemetry.TelemetryCollector
import app.time.Clock
import ui.UiState
import ui.UiStateImpl
import app.util.AppLog
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin `single` definitions merged into one function; [kind] picks the definition.
 */
class DefinitionLambda(@JvmField val kind: Int) : (Scope, ParametersHolder) -> Any {
    /**
     * Each call resolves what it needs from the scope passed in at that moment, and no branch
     * reads params. A kind outside 0 to 28, negative values included, falls through to the else
     * branch rather than failing.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when (kind) {
            // The object returned is whatever the ResourcesHolder definition yields (kind 11
            // constructs it), handed out as a ResourceStore and not wrapped.
            0 -> scope.get<ResourceStore>(ResourcesHolder::class, null)
            1 -> scope.get<Analytics>(AnalyticsImpl::class, null)
            2 -> AnalyticsImpl()
            // The string is the platform's UI mode service name; a null result from
            // getSystemService fails this non-null cast instead of being returned.
            3 -> scope.get<Context>(Context::class, null).getSystemService("uimode") as UiModeManager
            4 -> scope.get<DisplayManager>(DisplayManagerImpl::class, null)
            5 -> {
                val displayProvider = scope.get<DisplayProvider>(DisplayProvider::class, null)
                // The DisplayProvider resolved just above is the only input, so the display
                // manager's behaviour depends on whichever DisplayProvider definition the graph
                // holds.
                DisplayManagerImpl(displayProvider)
            }
            6 -> scope.get<ScreenWatcher>(ScreenWatcherImpl::class, null)
            7 -> {
                // The watcher takes no dependencies from the scope, so the instance returned here
                // carries no Koin-provided state.
                val watcher = ScreenWatcherImpl()
                Json(Json.Default, MapperLambda(15) as JsonBuilder.() -> Unit)
                watcher
            }
            8 -> {
                val repository = scope.get<LauncherRepository>(LauncherRepository::class, null)
                // Qualifiers.DEFAULT_SCOPE selects the CoroutineScope meant for app lists, not the
                // settings one.
                val coroutineScope = scope.get<CoroutineScope>(CoroutineScope::class, Qualifiers.DEFAULT_SCOPE)
                DefaultApps(repository, coroutineScope)
            }
            9 -> scope.get<ActivityTracker>(ActivityTrackerImpl::class, null)
            10 -> {
                // ActivityTrackerImpl and RouterImpl (kind 13) both ask the same scope for
                // ConfigViewModel.
                val configViewModel = scope.get<ConfigViewModel>(ConfigViewModel::class, null)
                ActivityTrackerImpl(configViewModel)
            }
            11 -> {
                val context = scope.get<Context>(Context::class, null)
                ResourcesHolder(context)
            }
            12 -> scope.get<Router>(RouterImpl::class, null)
            13 -> {
                val configViewModel = scope.get<ConfigViewModel>(ConfigViewModel::class, null)
                RouterImpl(configViewModel)
            }
            14 -> {
                // The dependencies are resolved although the collector takes none
                scope.get<Context>(Context::class, null)
                scope.get<Analytics>(Analytics::class, null)
                scope.get<LauncherSettings>(LauncherSettings::class, null)
                scope.get<LauncherPrefs>(LauncherPrefs::class, null)
                TelemetryCollector()
            }
            15 -> scope.get<FeatureFlags>(FeatureFlagsImpl::class, null)
            16 -> {
                // DefaultApps is resolved through the graph; kind 8 constructs it with the apps
                // coroutine scope, so that definition must be registered before flags can be
                // built.
                val catalog = scope.get<PackageCatalog>(PackageCatalog::class, null)
                val defaultApps = scope.get<DefaultApps>(DefaultApps::class, null)
                val clock = scope.get<Clock>(Clock::class, null)
                FeatureFlagsImpl(catalog, defaultApps, clock)
            }
            // As with kind 3, the name is the platform's user service and a null lookup fails the
            // cast.
            17 -> scope.get<Context>(Context::class, null).getSystemService("user") as UserManager
            // ContextCompat looks the service up by class, and requireNotNull throws
            // IllegalArgumentException if no WindowManager is available.
            18 -> requireNotNull(
                ContextCompat.getSystemService(scope.get<Context>(Context::class, null), WindowManager::class.java)
            )
            19 -> Haptics()
            20 -> {
                // The checker is built from a Reader and a Notifier, both taken from the graph
                // without qualifiers.
                val settingsReader = scope.get<Reader>(Reader::class, null)
                val notifier = scope.get<Notifier>(Notifier::class, null)
                PermissionChecker(settingsReader, notifier)
            }
            21 -> DeviceInfo()
            22 -> scope.get<UiState>(UiStateImpl::class, null)
            23 -> scope.get<Settings>(SettingsImpl::class, null)
            // The Repo handed out is the NotificationState instance from the graph, requested by
            // its concrete class.
            24 -> scope.get<Repo>(NotificationState::class, null)
            25 -> {
                val schema = scope.get<SettingsSchema>(SettingsSchema::class, null)
                // The USER_STORAGE qualifier picks one PreferenceStorage, and that same object
                // feeds the adapter, every accessor read and write, and every Binding below.
                val preferences = scope.get<PreferenceStorage>(PreferenceStorage::class, Qualifiers.USER_STORAGE)
                // This scope is distinct from the apps scope taken in kind 8.
                val coroutineScope = scope.get<CoroutineScope>(CoroutineScope::class, Qualifiers.IO_SCOPE)
                // SettingsImpl starts with no entry states; the assignments below fill its
                // properties one by one before it is returned.
                val settings = SettingsImpl()
                // The adapter wraps the same preferences and is passed to every observe call, so
                // all entries watch one storage.
                val adapter = PreferenceAdapter(preferences)

                // Store the defaults of the first two entries when they are missing
                val firstLongAccessor: Accessor = AppLog.accessorFor(Long::class)
                val firstLong: Entry = schema.firstLong
                // Checking contains first means a value the user already stored is never
                // overwritten; only a missing key gets its default.
                val firstLongStored = preferences.contains(firstLong.key)
                val firstLongDefault: Any = firstLong.spec.defaultValue
                val firstLongValue: Any
                if (!firstLongStored) {
                    // The default is turned into a Long through Number, so an Int default of 30 is
                    // written as 30L; a default that is not a Number throws ClassCastException
                    // here.
                    firstLongValue = (firstLongDefault as Number).toLong()
                    firstLongAccessor.write(preferences, firstLong.key, firstLongValue)
                } else {
                    // When the key exists, the accessor reads it and falls back to the schema
                    // default only if the read yields nothing.
                    firstLongValue = firstLongAccessor.read(preferences, firstLong.key, firstLongDefault)
                }
                (firstLongValue as Number).toLong()

                // The second entry repeats the same contains-then-write-or-read steps with its own
                // key and default.
                val secondLongAccessor: Accessor = AppLog.accessorFor(Long::class)
                val secondLong: Entry = schema.secondLong
                val secondLongStored = preferences.contains(secondLong.key)
                val secondLongDefault: Any = secondLong.spec.defaultValue
                val secondLongValue: Any
                if (!secondLongStored) {
                    secondLongValue = (secondLongDefault as Number).toLong()
                    secondLongAccessor.write(preferences, secondLong.key, secondLongValue)
                } else {
                    secondLongValue = secondLongAccessor.read(preferences, secondLong.key, secondLongDefault)
                }
                (secondLongValue as Number).toLong()

                val thirdLongAccessor: Accessor = AppLog.accessorFor(Long::class)
                val thirdLong: Entry = schema.thirdLong
                // Each remaining entry follows the same steps: observe the preference, sample that
                // flow on the settings scope through the entry's transform, then bind updates
                // back to the same preferences. Swapping the accessor type for an entry would read
                // and write its key with the wrong type.
                val thirdLongFlow: MutableStateFlow<Any?> = ViewModelLocator.observe(thirdLong, thirdLongAccessor, preferences, adapter)
                // The sample runs on the IO coroutine scope and applies the entry's transform, so
                // what SettingState exposes is the transformed view, not the raw preference flow.
                val thirdLongSample: StateFlow<Any?> = Flows.sample(thirdLongFlow, coroutineScope, Keys.thirdLongTransform)
                // The binding keeps the raw MutableStateFlow from observe together with the
                // accessor and the update function, so writes go back to the same key with the
                // same type.
                val thirdLongBinding = Binding(preferences, thirdLongAccessor, Keys.thirdLongUpdate, thirdLongFlow, 0)
                settings.thirdLong = SettingState(thirdLong.key, thirdLongSample, false, coroutineScope, thirdLongBinding)

                // Flag entries use the Boolean accessor; the steps are otherwise the same as for
                // the long entries.
                val firstFlagAccessor: Accessor = AppLog.accessorFor(Boolean::class)
                val firstFlag: Entry = schema.firstFlag
                val firstFlagFlow: MutableStateFlow<Any?> = ViewModelLocator.observe(firstFlag, firstFlagAccessor, preferences, adapter)
                val firstFlagSample: StateFlow<Any?> = Flows.sample(firstFlagFlow, coroutineScope, Keys.firstFlagTransform)
                val firstFlagBinding = Binding(preferences, firstFlagAccessor, Keys.firstFlagUpdate, firstFlagFlow, 0)
                settings.firstFlag = SettingState(firstFlag.key, firstFlagSample, false, coroutineScope, firstFlagBinding)

                val fourthLongAccessor: Accessor = AppLog.accessorFor(Long::class)
                val fourthLong: Entry = schema.fourthLong
                val fourthLongFlow: MutableStateFlow<Any?> = ViewModelLocator.observe(fourthLong, fourthLongAccessor, preferences, adapter)
                val fourthLongSample: StateFlow<Any?> = Flows.sample(fourthLongFlow, coroutineScope, Keys.fourthLongTransform)
                val fourthLongBinding = Binding(preferences, fourthLongAccessor, Keys.fourthLongUpdate, fourthLongFlow, 0)
                settings.fourthLong = SettingState(fourthLong.key, fourthLongSample, false, coroutineScope, fourthLongBinding)

                // The only Int entry uses an Int accessor; reading its key as Long would take the
                // wrong preference type.
                val firstIntAccessor: Accessor = AppLog.accessorFor(Int::class)
                val firstInt: Entry = schema.firstInt
                val firstIntFlow: MutableStateFlow<Any?> = ViewModelLocator.observe(firstInt, firstIntAccessor, preferences, adapter)
                val firstIntSample: StateFlow<Any?> = Flows.sample(firstIntFlow, coroutineScope, Keys.firstIntTransform)
                val firstIntBinding = Binding(preferences, firstIntAccessor, Keys.firstIntUpdate, firstIntFlow, 0)
                settings.firstInt = SettingState(firstInt.key, firstIntSample, false, coroutineScope, firstIntBinding)

                val secondFlagAccessor: Accessor = AppLog.accessorFor(Boolean::class)
                val secondFlag: Entry = schema.secondFlag
                val secondFlagFlow: MutableStateFlow<Any?> = ViewModelLocator.observe(secondFlag, secondFlagAccessor, preferences, adapter)
                val secondFlagSample: StateFlow<Any?> = Flows.sample(secondFlagFlow, coroutineScope, Keys.secondFlagTransform)
                val secondFlagBinding = Binding(preferences, secondFlagAccessor, Keys.secondFlagUpdate, secondFlagFlow, 0)
                settings.secondFlag = SettingState(secondFlag.key, secondFlagSample, false, coroutineScope, secondFlagBinding)

                val fifthLongAccessor: Accessor = AppLog.accessorFor(Long::class)
                val fifthLong: Entry = schema.fifthLong
                val fifthLongFlow: MutableStateFlow<Any?> = ViewModelLocator.observe(fifthLong, fifthLongAccessor, preferences, adapter)
                val fifthLongSample: StateFlow<Any?> = Flows.sample(fifthLongFlow, coroutineScope, Keys.fifthLongTransform)
                val fifthLongBinding = Binding(preferences, fifthLongAccessor, Keys.fifthLongUpdate, fifthLongFlow, 0)
                settings.fifthLong = SettingState(fifthLong.key, fifthLongSample, false, coroutineScope, fifthLongBinding)

                // The same SettingsImpl created above is returned, and the adapter and coroutine scope
                // were resolved against this scope before any entry was wired.
                settings
            }
            // Store is served by the StoreImpl definition (kind 27 constructs it), which needs
            // only the Context.
            26 -> scope.get<Store>(StoreImpl::class, null)
            27 -> {
                val context = scope.get<Context>(Context::class, null)
                StoreImpl(context)
            }
            28 -> scope.get<ScreenStateSource>(ConfigHolder::class, null)
            else -> {
                // Kind 28 and any unlisted kind both reach this branch, which builds ConfigHolder
                // from the context, the power source and the service provider.
                val context = scope.get<Context>(Context::class, null)
                val provider = scope.get<PowerSource>(PowerSource::class, null)
                val registry = scope.get<ServiceProvider>(ServiceProvider::class, null)
                ConfigHolder(context, provider, registry)
            }
        }
    }
}
