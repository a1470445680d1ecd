package app.di;

import launcher.LauncherCache;
import launcher.LauncherManager;
import launcher.LauncherRepository;
import launcher.LauncherRepositoryImpl;
import app.notification.ContextStore;

import qualifiers.Qualifiers;

import services.ServiceRegistry;

import functions.ComposableContent;

import runtime.Checks;
import runtime.ClassReferences;

import utils.ContextUtils;
import utils.LazyUtils;

import base.LazyValue;

import scope.Scope;

import params.ScopeParams;

import async.Dispatcher;
import async.LoadBalancer;

import balancer.ChainedBalancer;
import balancer.ConfigProvider;

import policy.PolicyProvider;

import permission.PermissionChecker;
import permission.PermissionCheckerImpl;

import appinfo.AppInfoStore;

import settings.Initializer;
import settings.SettingsRepository;
import settings.SettingsRepositoryImpl;

import analytics.AnalyticsSender;

import connectivity.Connectivity;

import preferences.Settings;
import preferences.SettingsImpl;

import notifier.Notifier;
import notifier.NotifierImpl;

import resolver.Resolver;
import resolver.ResolverImpl;

import storage.Storage;

import logging.Logger;
import logging.LoggerImpl;

import reader.Reader;
import reader.ReaderImpl;

import tracking.Tracker;
import tracking.TrackerImpl;

import values.ValueHolder;
import values.ValueSource;

import clock.Clock;

import cache.Cache;

import appconfig.Config;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.SensorManager;
import android.os.UserManager;

/**
 * Each instance is one Koin-style definition, and kind picks which object invoke builds. The
 * single instance binds a scope and its parameters to exactly one provider. Kinds 0 to 28 have
 * their own cases, and every other value falls through to the TrackerImpl provider.
 */
public final class ServiceDefinitions implements ComposableContent {
    public final int kind;

    /**
     * Nothing checks kind against the range of cases. A mistyped number quietly builds a
     * TrackerImpl and fails no call.
     */
    public ServiceDefinitions(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast before the switch runs, so a wrong argument type throws
        // ClassCastException even before the null checks.
        Scope $this$single = (Scope) obj;
        ScopeParams it = (ScopeParams) obj2;
        switch (this.kind) {
            case 0:
                // Each case repeats the null checks because each case is a separate lambda body.
                Checks.checkNotNullParameter($this$single, "$this$single");
                Checks.checkNotNullParameter(it, "it");
                Context applicationContext = (Context) $this$single.get(
                        ClassReferences.koinScope.of(Context.class), null);
                return new ContextStore(applicationContext);
            case 1:
                Checks.checkNotNullParameter($this$single, "$this$single");
                Checks.checkNotNullParameter(it, "it");
                Context context = (Context) $this$single.get(
                        ClassReferences.koinScope.of(Context.class), null);
                return new ServiceRegistry(context);
            case 2:
                Checks.checkNotNullParameter($this$single, "$this$single");
                Checks.checkNotNullParameter(it, "it");
                ConfigProvider configProvider =
                        (ConfigProvider)
                                $this$single.get(
                                        ClassReferences.koinScope.of(ConfigProvider.class),
                                        null);
                // The dispatcher is created from the config as it stands when this provider first
                // resolves, so later config changes are not seen.
                return Dispatcher.create(configProvider.config());
            case 3:
                Checks.checkNotNullParameter($this$single, "$this$single");
                Checks.checkNotNullParameter(it, "it");
                // This binds the LauncherRepository interface to the instance that kind 4
                // registers. Resolving goes through that registration, so both types share one
                // object and it is not constructed twice.
                return (LauncherRepository)
                        $this$single.get(
                                ClassReferences.koinScope.of(LauncherRepositoryImpl.class),
                                null);
            case 4:
                Checks.checkNotNullParameter($this$single, "$this$single");
                Checks.checkNotNullParameter(it, "it");
                Context context2 = (Context) $this$single.get(
                        ClassReferences.koinScope.of(Context.class), null);
                return new LauncherRepositoryImpl(context2);
            case 5:
                Checks.checkNotNullParameter($this$single, "$this$single");
                Checks.checkNotNullParameter(it, "it");
                // This binds the interface to the PermissionCheckerImpl that kind 6 builds, using
                // the same delegation as kind 3.
                return (PermissionChecker)
                        $this$single.get(ClassReferences.koinScope.of(PermissionCheckerImpl.class),
                                null);
            case 6:
                Checks.checkNotNullParameter($this$single, "$this$single");
                Checks.checkNotNullParameter(it, "it");
                Context applicationContext2 = (Context) $this$single.get(
                        ClassReferences.koinScope.of(Context.class), null);
                return new PermissionCheckerImpl(applicationContext2);
            case 7:
                Checks.checkNotNullParameter($this$single, "$this$single");
                Checks.checkNotNullParameter(it, "it");
                PackageManager packageManager =
                        ((Context) $this$single.get(ClassReferences.koinScope.of(Context.class),
                                null))
                                .getPackageManager();
                // getPackageManager is a platform call and the language treats its nullability as
                // unknown. This check makes a null fail here, not later at a point that is harder
                // to trace.
                Checks.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
                return packageManager;
            case 8:
                Checks.checkNotNullParameter($this$single, "$this$single");
                Checks.checkNotNullParameter(it, "it");
                // ValueSource is resolved through the ValueHolder registration of kind 19. If
                // ValueHolder does not implement ValueSource, the cast throws ClassCastException.
                return (ValueSource)
                        $this$single.get(ClassReferences.koinScope.of(ValueHolder.class),
                                null);
            case 9:
                Checks.checkNotNullParameter($this$single, "$this$single");
                Checks.checkNotNullParameter(it, "it");
                Context context3 = (Context) $this$single.get(
                        ClassReferences.koinScope.of(Context.class), null);
                // LauncherManager needs five dependencies, and any of them that is not registered
                // makes this resolution fail. LauncherCache comes from kind 10.
                LauncherRepository launcherRepository =
                        (LauncherRepository)
                                $this$single.get(
                                        ClassReferences.koinScope.of(LauncherRepository.class),
                                        null);
                PolicyProvider policyProvider =
                        (PolicyProvider)
                                $this$single.get(
                                        ClassReferences.koinScope.of(PolicyProvider.class),
                                        null);
                UserManager userManager =
                        (UserManager) $this$single.get(
                                ClassReferences.koinScope.of(UserManager.class), null);
                LauncherCache launcherCache =
                        (LauncherCache) $this$single.get(
                                ClassReferences.koinScope.of(LauncherCache.class), null);
                return new LauncherManager(context3, launcherRepository, policyProvider, userManager,
                        launcherCache);
            case 10:
                Checks.checkNotNullParameter($this$single, "$this$single");
                Checks.checkNotNullParameter(it, "it");
                return new LauncherCache();
            case 11:
                Checks.checkNotNullParameter($this$single, "$this$single");
                Checks.checkNotNullParameter(it, "it");
                Context applicationContext3 =
                        (Context) $this$single.get(ClassReferences.koinScope.of(Context.class),
                                null);
                return new AppInfoStore(applicationContext3);
            case 12:
                Checks.checkNotNullParameter($this$single, "$this$single");
                Checks.checkNotNullParameter(it, "it");
                return (SettingsRepository)
                        $this$single.get(
                                ClassReferences.koinScope.of(SettingsRepositoryImpl.class),
                                null);
            case 13:
                Checks.checkNotNullParameter($this$single, "$this$single");
                Checks.checkNotNullParameter(it, "it");
                Context applicationContext4 =
                        (Context) $this$single.get(ClassReferences.koinScope.of(Context.class),
                                null);
                return new SettingsRepositoryImpl(applicationContext4);
            case 14:
                Checks.checkNotNullParameter($this$single, "$this$single");
                Checks.checkNotNullParameter(it, "it");
                // The two balancers share one type, so they are told apart only by the primary and
                // secondary qualifiers. If a qualifier is dropped, both lookups resolve to the
                // same unqualified definition.
                LoadBalancer primaryBalancer =
                        (LoadBalancer) $this$single.get(
                                ClassReferences.koinScope.of(LoadBalancer.class), Qualifiers.primary);
                LoadBalancer secondaryBalancer =
                        (LoadBalancer) $this$single.get(
                                ClassReferences.koinScope.of(LoadBalancer.class), Qualifiers.secondary);
                return new ChainedBalancer(primaryBalancer, secondaryBalancer);
            case 15:
                Checks.checkNotNullParameter($this$single, "$this$single");
                Checks.checkNotNullParameter(it, "it");
                Context context4 = (Context) $this$single.get(
                        ClassReferences.koinScope.of(Context.class), null);
                // A null system service means the device lacks that service. This provider turns
                // the null into an IllegalArgumentException so that resolution fails at once.
                Object systemService = ContextUtils.systemService(context4, SensorManager.class);
                if (systemService != null) {
                    return (SensorManager) systemService;
                }
                throw new IllegalArgumentException("Required value was null.");
            case 16:
                Checks.checkNotNullParameter($this$single, "$this$single");
                Checks.checkNotNullParameter(it, "it");
                // Connectivity is resolved by casting the registered AnalyticsSender. If
                // AnalyticsSender does not implement Connectivity, this throws ClassCastException.
                return (Connectivity)
                        $this$single.get(
                                ClassReferences.koinScope.of(AnalyticsSender.class),
                                null);
            case 17:
                Checks.checkNotNullParameter($this$single, "$this$single");
                Checks.checkNotNullParameter(it, "it");
                // Settings is resolved here even though the AnalyticsSender constructor takes no
                // arguments. The lookup still fails resolution when no Settings is registered.
                Settings analyticsSettings =
                        (Settings)
                                $this$single.get(
                                        ClassReferences.koinScope.of(Settings.class),
                                        null);
                return new AnalyticsSender();
            case 18:
                Checks.checkNotNullParameter($this$single, "$this$single");
                Checks.checkNotNullParameter(it, "it");
                return (Notifier)
                        $this$single.get(ClassReferences.koinScope.of(NotifierImpl.class),
                                null);
            case 19:
                Checks.checkNotNullParameter($this$single, "$this$single");
                Checks.checkNotNullParameter(it, "it");
                Storage store =
                        (Storage) $this$single.get(ClassReferences.koinScope.of(Storage.class),
                                null);
                // ValueHolder gets SettingsRepository through the interface binding of kind 12,
                // which leads on to kind 13.
                SettingsRepository settings =
                        (SettingsRepository)
                                $this$single.get(
                                        ClassReferences.koinScope.of(SettingsRepository.class),
                                        null);
                return new ValueHolder(store, settings);
            case 20:
                Checks.checkNotNullParameter($this$single, "$this$single");
                Checks.checkNotNullParameter(it, "it");
                // This looks up the concrete SettingsImpl, not Settings. A Settings binding alone
                // does not satisfy it.
                SettingsImpl settings2 =
                        (SettingsImpl)
                                $this$single.get(
                                        ClassReferences.koinScope.of(SettingsImpl.class),
                                        null);
                Connectivity connectivity =
                        (Connectivity)
                                $this$single.get(
                                        ClassReferences.koinScope.of(Connectivity.class),
                                        null);
                return new NotifierImpl(settings2, connectivity);
            case 21:
                Checks.checkNotNullParameter($this$single, "$this$single");
                Checks.checkNotNullParameter(it, "it");
                return (Resolver)
                        $this$single.get(ClassReferences.koinScope.of(ResolverImpl.class),
                                null);
            case 22:
                Checks.checkNotNullParameter($this$single, "$this$single");
                Checks.checkNotNullParameter(it, "it");
                Context context5 = (Context) $this$single.get(
                        ClassReferences.koinScope.of(Context.class), null);
                Settings analyticsSettings2 =
                        (Settings)
                                $this$single.get(
                                        ClassReferences.koinScope.of(Settings.class),
                                        null);
                // PackageManager comes from kind 7, so it inherits that provider's null check.
                PackageManager resolverPackageManager =
                        (PackageManager)
                                $this$single.get(ClassReferences.koinScope.of(PackageManager.class),
                                        null);
                Config appConfig =
                        (Config) $this$single.get(
                                ClassReferences.koinScope.of(Config.class), null);
                return new ResolverImpl(context5, analyticsSettings2, resolverPackageManager,
                        appConfig);
            case 23:
                Checks.checkNotNullParameter($this$single, "$this$single");
                Checks.checkNotNullParameter(it, "it");
                return (Logger)
                        $this$single.get(ClassReferences.koinScope.of(LoggerImpl.class),
                                null);
            case 24:
                Checks.checkNotNullParameter($this$single, "$this$single");
                Checks.checkNotNullParameter(it, "it");
                Context context6 = (Context) $this$single.get(
                        ClassReferences.koinScope.of(Context.class), null);
                // The lazy logger built from the Initializer is never passed to LoggerImpl. Only
                // the plain LoggerImpl is returned.
                LoggerImpl logger = new LoggerImpl();
                Initializer initializer = new Initializer(context6, 1);
                LazyValue platformLogger = LazyUtils.lazy(initializer);
                return logger;
            case 25:
                Checks.checkNotNullParameter($this$single, "$this$single");
                Checks.checkNotNullParameter(it, "it");
                return (Reader)
                        $this$single.get(ClassReferences.koinScope.of(ReaderImpl.class),
                                null);
            case 26:
                Checks.checkNotNullParameter($this$single, "$this$single");
                Checks.checkNotNullParameter(it, "it");
                // Clock is resolved but the Cache constructor does not receive it, so the lookup
                // only requires that a Clock is registered.
                Clock clock =
                        (Clock) $this$single.get(
                                ClassReferences.koinScope.of(Clock.class), null);
                return new Cache();
            case 27:
                Checks.checkNotNullParameter($this$single, "$this$single");
                Checks.checkNotNullParameter(it, "it");
                Context context7 = (Context) $this$single.get(
                        ClassReferences.koinScope.of(Context.class), null);
                return new ReaderImpl(context7);
            case 28:
                Checks.checkNotNullParameter($this$single, "$this$single");
                Checks.checkNotNullParameter(it, "it");
                return (Tracker)
                        $this$single.get(ClassReferences.koinScope.of(TrackerImpl.class),
                                null);
            // Every kind not listed above, 29 included, lands here and builds TrackerImpl with the
            // Logger that kind 23 binds.
            default:
                Checks.checkNotNullParameter($this$single, "$this$single");
                Checks.checkNotNullParameter(it, "it");
                Logger trackerLogger =
                        (Logger) $this$single.get(ClassReferences.koinScope.of(Logger.class),
                                null);
                return new TrackerImpl(trackerLogger);
        }
    }
}
