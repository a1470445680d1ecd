/*
 * Builds the service graph for Koin. Each kind selects one definition body, which receives the
 * resolving Scope and the ParametersHolder, looks up its dependencies in that Scope by class and
 * optional qualifier, and returns the instance. Two shapes recur. Some bodies construct a concrete
 * class from the Context and other services. Others look up a concrete class and return it under
 * an interface type, so an interface lookup lands on the object the concrete definition yields.
 * Lookups can chain through other kinds, so resolving one service may run several bodies in turn.
 */
package app.di;

import launcher.LauncherCache;
import launcher.LauncherManager;
import app.launcher.LauncherRepository;
import app.launcher.LauncherImpl;
import app.notification.ContextStore;

import qualifiers.Qualifiers;

import services.ServiceRegistry;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.core.content.ContextCompat;
import kotlin.LazyKt;

import kotlin.Lazy;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineScope;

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

import app.settings.Settings;
import app.settings.SettingsImpl;

import notifier.Notifier;
import notifier.NotifierImpl;

import resolver.Resolver;
import resolver.ResolverImpl;

import storage.StorageApi;

import logging.Logger;
import logging.LoggerImpl;

import reader.Reader;
import reader.ReaderImpl;

import tracking.Tracker;
import tracking.TrackerImpl;

import values.ValueHolder;
import values.ValueSource;

import app.time.Clock;

import cache.Cache;

import appconfig.Config;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.SensorManager;
import android.os.UserManager;

public final class ServiceDefinitions implements Function2 {
    /**
     * Set once at construction and read on every invoke. Values 0 to 28 each have a branch, and
     * any other value falls to the TrackerImpl branch.
     */
    public final int kind;

    public ServiceDefinitions(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Both arguments are cast before the switch, so a wrong argument type throws
        // ClassCastException for every kind. A null passes the cast and is rejected by the checks
        // at the start of each branch.
        Scope $this$single = (Scope) first;
        ParametersHolder it = (ParametersHolder) second;
        switch (this.kind) {
            case 0:
                // Each branch opens with these two checks. After them, the ParametersHolder is
                // never read in any branch.
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Every Context lookup in this class is unqualified, so all branches share the one
                // unqualified Context definition, even where the local variable is named
                // applicationContext.
                Context applicationContext = (Context) $this$single.get(
                        Reflection.getOrCreateKotlinClass(Context.class), null, null);
                return new ContextStore(applicationContext);
            case 1:
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                Context context = (Context) $this$single.get(
                        Reflection.getOrCreateKotlinClass(Context.class), null, null);
                return new ServiceRegistry(context);
            case 2:
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                ConfigProvider configProvider =
                        (ConfigProvider)
                                $this$single.get(
                                        Reflection.getOrCreateKotlinClass(ConfigProvider.class),
                                        null, null);
                // kotlinx's CoroutineScope(context) adds a Job when the configured context has
                // none, so cancelling the scope cancels the coroutines launched in it.
                return CoroutineScopeKt.CoroutineScope(configProvider.config());
            case 3:
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Returns the object the scope resolves for LauncherImpl, typed as
                // LauncherRepository. A LauncherRepository lookup served here reaches the body
                // that builds LauncherImpl, such as kind 4.
                return (LauncherRepository)
                        $this$single.get(
                                Reflection.getOrCreateKotlinClass(LauncherImpl.class),
                                null, null);
            case 4:
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                Context context2 = (Context) $this$single.get(
                        Reflection.getOrCreateKotlinClass(Context.class), null, null);
                return new LauncherImpl(context2);
            case 5:
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Same interface-to-implementation pattern: a PermissionChecker lookup served here
                // reaches the PermissionCheckerImpl built from the Context, such as by kind 6.
                return (PermissionChecker)
                        $this$single.get(Reflection.getOrCreateKotlinClass(PermissionCheckerImpl.class),
                                null, null);
            case 6:
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                Context applicationContext2 = (Context) $this$single.get(
                        Reflection.getOrCreateKotlinClass(Context.class), null, null);
                return new PermissionCheckerImpl(applicationContext2);
            case 7:
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Takes the PackageManager from the resolved Context. The Kotlin check throws if
                // the platform returns null, so null is never handed out. Kind 22 fetches
                // PackageManager from the scope and relies on a definition like this one.
                PackageManager packageManager =
                        ((Context) $this$single.get(Reflection.getOrCreateKotlinClass(Context.class),
                                null, null))
                                .getPackageManager();
                Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
                return packageManager;
            case 8:
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Returns the ValueHolder resolved from the scope, typed as ValueSource. Kind 19
                // builds that ValueHolder.
                return (ValueSource)
                        $this$single.get(Reflection.getOrCreateKotlinClass(ValueHolder.class),
                                null, null);
            case 9:
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                Context context3 = (Context) $this$single.get(
                        Reflection.getOrCreateKotlinClass(Context.class), null, null);
                // Five lookups run in the order shown, and any failure aborts before
                // LauncherManager is constructed. When kind 3 serves the LauncherRepository
                // lookup, it leads on to the LauncherImpl definition.
                LauncherRepository launcherRepository =
                        (LauncherRepository)
                                $this$single.get(
                                        Reflection.getOrCreateKotlinClass(LauncherRepository.class),
                                        null, null);
                PolicyProvider policyProvider =
                        (PolicyProvider)
                                $this$single.get(
                                        Reflection.getOrCreateKotlinClass(PolicyProvider.class),
                                        null, null);
                UserManager userManager =
                        (UserManager) $this$single.get(
                                Reflection.getOrCreateKotlinClass(UserManager.class), null, null);
                LauncherCache launcherCache =
                        (LauncherCache) $this$single.get(
                                Reflection.getOrCreateKotlinClass(LauncherCache.class), null, null);
                return new LauncherManager(context3, launcherRepository, policyProvider, userManager,
                        launcherCache);
            case 10:
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Takes no dependencies. Each invoke returns a fresh LauncherCache, so whether
                // kind 9 and others share one instance depends on how this definition is
                // registered.
                return new LauncherCache();
            case 11:
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                Context applicationContext3 =
                        (Context) $this$single.get(Reflection.getOrCreateKotlinClass(Context.class),
                                null, null);
                return new AppInfoStore(applicationContext3);
            case 12:
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // A SettingsRepository lookup served here resolves to the SettingsRepositoryImpl
                // definition, such as kind 13, which builds it from the Context.
                return (SettingsRepository)
                        $this$single.get(
                                Reflection.getOrCreateKotlinClass(SettingsRepositoryImpl.class),
                                null, null);
            case 13:
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                Context applicationContext4 =
                        (Context) $this$single.get(Reflection.getOrCreateKotlinClass(Context.class),
                                null, null);
                return new SettingsRepositoryImpl(applicationContext4);
            case 14:
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // The two scopes share one type, so they are told apart only by the DEFAULT_SCOPE and
                // IO_SCOPE qualifiers. If a qualifier is dropped, both lookups resolve to the
                // same unqualified definition.
                CoroutineScope defaultScope =
                        (CoroutineScope) $this$single.get(
                                Reflection.getOrCreateKotlinClass(CoroutineScope.class), Qualifiers.DEFAULT_SCOPE, null);
                CoroutineScope ioScope =
                        (CoroutineScope) $this$single.get(
                                Reflection.getOrCreateKotlinClass(CoroutineScope.class), Qualifiers.IO_SCOPE, null);
                // The default scope goes first and the IO scope second. Both have the type
                // CoroutineScope, so swapping them would still compile but would swap their roles.
                return new ChainedBalancer(defaultScope, ioScope);
            case 15:
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                Context context4 = (Context) $this$single.get(
                        Reflection.getOrCreateKotlinClass(Context.class), null, null);
                // ContextCompat.getSystemService returns null when the service is unavailable.
                // This branch turns that into IllegalArgumentException, so resolution fails at
                // creation instead of yielding null.
                Object systemService = ContextCompat.getSystemService(context4, SensorManager.class);
                if (systemService != null) {
                    return (SensorManager) systemService;
                }
                throw new IllegalArgumentException("Required value was null.");
            case 16:
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Resolves AnalyticsSender and returns it typed as Connectivity. A Connectivity
                // lookup served here, such as the one in kind 20, gets the instance kind 17
                // produces.
                return (Connectivity)
                        $this$single.get(
                                Reflection.getOrCreateKotlinClass(AnalyticsSender.class),
                                null, null);
            case 17:
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                Settings analyticsSettings =
                        (Settings)
                                $this$single.get(
                                        Reflection.getOrCreateKotlinClass(Settings.class),
                                        null, null);
                return new AnalyticsSender();
            case 18:
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // A Notifier lookup served here reaches the NotifierImpl definition, such as kind
                // 20.
                return (Notifier)
                        $this$single.get(Reflection.getOrCreateKotlinClass(NotifierImpl.class),
                                null, null);
            case 19:
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // ValueHolder receives StorageApi first and SettingsRepository second. The
                // SettingsRepository lookup goes by interface, so it can pass through kind 12 to
                // kind 13.
                StorageApi store =
                        (StorageApi) $this$single.get(Reflection.getOrCreateKotlinClass(StorageApi.class),
                                null, null);
                SettingsRepository settings =
                        (SettingsRepository)
                                $this$single.get(
                                        Reflection.getOrCreateKotlinClass(SettingsRepository.class),
                                        null, null);
                return new ValueHolder(store, settings);
            case 20:
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Looks up the concrete SettingsImpl class rather than the Settings interface used
                // by kinds 17 and 22. The Connectivity lookup can resolve through kind 16 to
                // AnalyticsSender.
                SettingsImpl settings2 =
                        (SettingsImpl)
                                $this$single.get(
                                        Reflection.getOrCreateKotlinClass(SettingsImpl.class),
                                        null, null);
                Connectivity connectivity =
                        (Connectivity)
                                $this$single.get(
                                        Reflection.getOrCreateKotlinClass(Connectivity.class),
                                        null, null);
                return new NotifierImpl(settings2, connectivity);
            case 21:
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // A Resolver lookup served here reaches the ResolverImpl definition, such as kind
                // 22.
                return (Resolver)
                        $this$single.get(Reflection.getOrCreateKotlinClass(ResolverImpl.class),
                                null, null);
            case 22:
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // ResolverImpl takes four dependencies in this order: Context, Settings,
                // PackageManager and Config. The PackageManager lookup can be served by kind 7,
                // which reads it from the Context.
                Context context5 = (Context) $this$single.get(
                        Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Settings analyticsSettings2 =
                        (Settings)
                                $this$single.get(
                                        Reflection.getOrCreateKotlinClass(Settings.class),
                                        null, null);
                PackageManager resolverPackageManager =
                        (PackageManager)
                                $this$single.get(Reflection.getOrCreateKotlinClass(PackageManager.class),
                                        null, null);
                Config appConfig =
                        (Config) $this$single.get(
                                Reflection.getOrCreateKotlinClass(Config.class), null, null);
                return new ResolverImpl(context5, analyticsSettings2, resolverPackageManager,
                        appConfig);
            case 23:
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // A Logger lookup served here reaches the LoggerImpl definition, such as kind 24.
                return (Logger)
                        $this$single.get(Reflection.getOrCreateKotlinClass(LoggerImpl.class),
                                null, null);
            case 24:
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                Context context6 = (Context) $this$single.get(
                        Reflection.getOrCreateKotlinClass(Context.class), null, null);
                LoggerImpl logger = new LoggerImpl();
                Initializer initializer = new Initializer(context6, 1);
                Lazy platformLogger = LazyKt.lazy(initializer);
                return logger;
            case 25:
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // A Reader lookup served here reaches the ReaderImpl definition, such as kind 27,
                // which builds it from the Context.
                return (Reader)
                        $this$single.get(Reflection.getOrCreateKotlinClass(ReaderImpl.class),
                                null, null);
            case 26:
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                Clock clock =
                        (Clock) $this$single.get(
                                Reflection.getOrCreateKotlinClass(Clock.class), null, null);
                return new Cache();
            case 27:
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                Context context7 = (Context) $this$single.get(
                        Reflection.getOrCreateKotlinClass(Context.class), null, null);
                return new ReaderImpl(context7);
            case 28:
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // A Tracker lookup served here reaches the TrackerImpl definition built by the
                // default branch below.
                return (Tracker)
                        $this$single.get(Reflection.getOrCreateKotlinClass(TrackerImpl.class),
                                null, null);
            // Handles 29 and any value outside 0 to 28. TrackerImpl receives the Logger, and a
            // Logger lookup served by kind 23 leads to the LoggerImpl from kind 24.
            default:
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                Logger trackerLogger =
                        (Logger) $this$single.get(Reflection.getOrCreateKotlinClass(Logger.class),
                                null, null);
                return new TrackerImpl(trackerLogger);
        }
    }
}
