package app.di

import actions.ActionRegistry
import app.catalog.PackageCatalog
import app.command.CommandLookup
import app.command.TimedCommandRunner
import app.display.DisplayProvider
import app.launcher.LauncherPrefs
import app.launcher.LauncherRegistry
import app.launcher.LauncherSettings
import app.navigation.AppLauncher
import app.navigation.DestinationLauncher
import app.settings.SettingsSchema
import app.time.Clock
import appconfig.Config
import balancer.ConfigProvider
import cachesource.CacheSource
import charging.ChargingState
import config.ConfigSource
import data.Writer
import database.AppDatabase
import device.DeviceIdProvider
import device.PowerSaveState
import dispatch.Dispatcher
import flow2.AppsSnapshot
import flow2.AppsSnapshotImpl
import metrics.ScreenMetricsSource
import nav.Navigator
import org.koin.core.module.Module
import packages.BroadcastPackageChangeSource
import packages.PackageChangeSource
import panel.PanelController
import panel.PanelControllerImpl
import persistence.Serializer
import power.PowerSource
import preferences.ThreadPoolSource
import scroll.ScrollController
import scroll.ScrollSettings
import services.ListenerDependency
import sink.EventSink
import sink.EventSinkImpl
import syncing.SyncDependency
import time.TimeChangeState
import time.TimeSource
import triggers.TriggerManager
import triggers.TriggerManagerImpl
import units.Converter
import units.ResourcesHolder
import values.LazyValueConfig

/** The singles of the types that the definitions look up and nothing else registers. */
fun defineLookups(module: Module) {
    module.single<TimeSource> { TimeSource() }
    module.single<Dispatcher> { Dispatcher() }
    module.single<ActionRegistry> { ActionRegistry() }
    module.single<AppsSnapshot> { AppsSnapshotImpl() }
    module.single<ConfigProvider> { ConfigProvider() }
    module.single<Clock> { Clock() }
    module.single<SettingsSchema> { SettingsSchema() }
    module.single<PowerSource> { PowerSaveState(get()) }
    module.single<ConfigSource> { ConfigSource() }
    module.single<DisplayProvider> { DisplayProvider(get()) }
    module.single<ThreadPoolSource> { ThreadPoolSource() }
    module.single<AppDatabase> { AppDatabase() }
    module.single<CacheSource> { CacheSource() }
    module.single<Serializer> { Serializer() }
    module.single<ScrollController> { ScrollController() }
    module.single<ScrollSettings> { ScrollSettings() }
    module.single<Writer> { Writer() }
    module.single<SyncDependency> { SyncDependency() }
    module.single<EventSink> { EventSinkImpl(get()) }
    module.single<TriggerManager> { TriggerManagerImpl() }
    module.single<Navigator> { Navigator(get()) }
    module.single<DestinationLauncher> { AppLauncher(get(), get(), get()) }
    module.single<PanelController> { PanelControllerImpl(get()) }
    module.single<ScreenMetricsSource> { ScreenMetricsSource() }
    module.single<Converter> { ResourcesHolder(get()) }
    module.single<LazyValueConfig> { LazyValueConfig() }
    module.single<DeviceIdProvider> { DeviceIdProvider() }
    module.single<Config> { Config() }
    module.single<LauncherSettings> { LauncherSettings() }
    module.single<LauncherPrefs> { LauncherPrefs() }
    module.single<PackageCatalog> { PackageCatalog() }
    module.single<LauncherRegistry> { LauncherRegistry(get()) }
    module.single<PackageChangeSource> { BroadcastPackageChangeSource(get()) }
    module.single<ListenerDependency> { ListenerDependency() }
    module.single<ChargingState> { ChargingState(get()) }
    module.single<TimeChangeState> { TimeChangeState(get()) }
    module.single<CommandLookup> { CommandLookup() }
    module.single<TimedCommandRunner> { TimedCommandRunner(get(), get()) }
}
