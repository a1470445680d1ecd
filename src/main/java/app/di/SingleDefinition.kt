/*
 * Acts as the factory function for the container's single definitions: each instance holds an
 * index, and invoke maps that index to one object, resolving its dependencies from the given
 * scope. Most branches either build a concrete class from the Context and other resolved singles,
 * or fetch one binding and return it under another type, so both types share one instance. The
 * parameters holder is never read.
 */
package app.di

import app.accessibility.flow.AccessibilityFlow
import app.accessibility.flow.ConfigViewModel
import app.action.ActionHandler
import app.action.ActionRunner
import kotlinx.coroutines.CoroutineScope
import app.defaults.DefaultApps
import app.gateway.Gateway
import app.gateway.Handler
import app.launcher.LauncherRegistry
import app.launcher.AppsLoader
import app.launcher.AppsLoaderHolder
import app.launcher.LauncherAppsRepository
import app.launcher.AppsRepository
import app.migration.Migration
import app.notification.ContextStore
import app.notification.ContextWrapperHolder
import app.notification.NotificationState
import app.notification.PrefsHolder
import qualifiers.Qualifiers
import outcome.ResultWrapper
import app.scanner.Scanner
import services.ServiceHolder
import services.ServiceProvider
import app.source.DefaultSource
import app.source.Source
import app.store.Store
import flow2.AppsSnapshot
import flow2.PackageFlowHub
import packages.PackageChangeSource
import android.app.job.JobScheduler
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.LauncherApps
import android.net.ConnectivityManager
import android.os.Build
import android.os.UserManager
import java.util.concurrent.Executors
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the `single` definitions of the container; [arg] selects which one.
 */
class SingleDefinition(val arg: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Because the last case is an else, an index such as -1 or 29 does not fail here but
        // resolves NotificationState through ContextStore.
        return when (arg) {
            0 -> {
                val context = scope.get<Context>(Context::class, null);
                // Preferences live in device protected storage where available.
                val storageContext = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    context.createDeviceProtectedStorageContext();
                } else {
                    context;
                }
                // Resolving Migration here forces that single to be created before the preferences
                // are opened, even though the value is not used further in this branch.
                val migration = scope.get<Migration>(Migration::class, null);
                // Mode 0 is MODE_PRIVATE, so only this app's uid can open the file.
                val prefs: SharedPreferences = storageContext.getSharedPreferences("user_prefs_v3", 0);
                prefs.getInt("___version", -1);
                prefs;
            }
            1 -> PackageFlowHub(scope.get<DefaultApps>(DefaultApps::class, null), scope.get<AppsSnapshot>(AppsSnapshot::class, null), scope.get<AppsRepository>(AppsRepository::class, null));
            // Fetches the AccessibilityFlow binding and returns it typed as ConfigViewModel, so
            // callers of either type get the same single; branches 4, 7, 11, 13, 15, 22 and 26
            // alias their types the same way.
            2 -> scope.get<ConfigViewModel>(AccessibilityFlow::class, null);
            3 -> AccessibilityFlow();
            4 -> scope.get<ActionHandler>(ActionRunner::class, null);
            5 -> Migration(scope.get<Context>(Context::class, null));
            6 -> ActionRunner(scope.get<Context>(Context::class, null));
            7 -> scope.get<app.store.Controller>(Store::class, null);
            8 -> DefaultSource;
            9 -> Store(scope.get<Context>(Context::class, null));
            // The service is looked up by its string name, and a null result makes the non-null
            // cast throw.
            10 -> scope.get<Context>(Context::class, null).getSystemService("connectivity") as ConnectivityManager;
            11 -> scope.get<AppsLoaderHolder>(AppsLoader::class, null);
            12 -> AppsLoader(scope.get<Context>(Context::class, null), scope.get<AppsRepository>(AppsRepository::class, null), scope.get<ResultWrapper>(ResultWrapper::class, null));
            13 -> scope.get<AppsRepository>(LauncherAppsRepository::class, null);
            // The qualifier selects the CoroutineScope registered under DEFAULT_SCOPE rather than
            // an unqualified one.
            14 -> LauncherAppsRepository(scope.get<Context>(Context::class, null), scope.get<LauncherRegistry>(LauncherRegistry::class, null), scope.get<PackageChangeSource>(PackageChangeSource::class, null), scope.get<CoroutineScope>(CoroutineScope::class, Qualifiers.DEFAULT_SCOPE));
            15 -> scope.get<Gateway>(Handler::class, null);
            16 -> Scanner(scope.get<Context>(Context::class, null), scope.get<UserManager>(UserManager::class, null), scope.get<LauncherApps>(LauncherApps::class, null));
            17 -> {
                val context = scope.get<Context>(Context::class, null);
                Handler();
            }
            // Each of these two branches creates its own executor, so the two definitions run work
            // on separate threads.
            18 -> Executors.newSingleThreadExecutor();
            19 -> Executors.newSingleThreadExecutor();
            // The coroutine context comes from the bound Source, and CoroutineScope adds a Job if
            // that context has none.
            20 -> CoroutineScope(scope.get<Source>(Source::class, null).get());
            21 -> scope.get<Context>(Context::class, null).getSystemService("jobscheduler") as JobScheduler;
            22 -> scope.get<ServiceProvider>(ServiceHolder::class, null);
            23 -> ServiceHolder(scope.get<Context>(Context::class, null));
            24 -> scope.get<Context>(Context::class, null).getSystemService("launcherapps") as LauncherApps;
            25 -> LazyHolder(scope, 0);
            26 -> scope.get<PrefsHolder>(ContextWrapperHolder::class, null);
            // The package name String itself is registered as a single.
            27 -> scope.get<Context>(Context::class, null).getPackageName();
            28 -> ContextWrapperHolder(scope.get<Context>(Context::class, null));
            else -> scope.get<NotificationState>(ContextStore::class, null);
        }
    }
}
