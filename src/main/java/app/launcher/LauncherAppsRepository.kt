/*
 * Builds the launcher's observable state: a label-sorted list of launchable activities across all
 * user profiles, the set of home-screen packages, and an entry for the wallpaper picker.
 * Construction registers the package-change broadcast receiver at most once, attaches a
 * PackageChangeReceiver listener, and launches an initial reload on the given scope. Each reload
 * writes three MutableStateFlows in order: appsState, then homePackages, then wallpaperItem. When
 * the app list changes, reload publishes a ChangeEvent through changeTracker and bumps the
 * registry's ScanCounter. That bump invalidates the home-package cache held in the registry as
 * packages plus generation.
 */
package app.launcher

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.LauncherActivityInfo
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.devicesettings.SwitchingProvider
import events.ChangeEvent
import items.AppItem
import items.WallpaperItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import packages.BroadcastPackageChangeSource
import packages.PackageChangeSource
import model.ComponentKey
import model.IntentKey
import tracking.ChangeTracker

internal class LauncherAppsRepository(
    val context: Context,
    val registry: LauncherRegistry,
    packageChanges: PackageChangeSource,
    scope: CoroutineScope
) : AppsRepository {

    @Suppress("UNCHECKED_CAST")
    val packageManager: Lazy<PackageManager> = lazy(SwitchingProvider(12, this)) as Lazy<PackageManager>
    /**
     * Null until the first reload finishes; after that it holds a list, which can be empty.
     */
    val appsState = MutableStateFlow<List<AppItem>?>(null)
    val homePackages: MutableStateFlow<List<String>?>
    val wallpaperItem: MutableStateFlow<WallpaperItem?>
    val changeTracker = ChangeTracker(26)

    // This init block is used for setting up state and observers.
    init {
        homePackages = MutableStateFlow(null)
        wallpaperItem = MutableStateFlow(null)

        val listener = PackageChangeReceiver(scope, this)

        // Ensure the package change source's broadcast receiver is registered.
        val source = packageChanges as BroadcastPackageChangeSource
        // The registered flag lives on the shared source, so building more than one repository
        // over it registers the receiver only once; the flag is set only after registration
        // succeeds.
        if (!source.registered) {
            val filter = source.intentFilter.value as IntentFilter
            val context = source.context
            // From Android 13 on, runtime-registered receivers must declare an export flag, which
            // ContextCompat passes here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ContextCompat.registerReceiver(context, source.receiver, filter, ContextCompat.RECEIVER_EXPORTED)
            } else {
                // Null permission and null handler mean any sender may deliver and onReceive runs
                // on the main thread.
                context.registerReceiver(source.receiver, filter, null, null)
            }
            source.registered = true
        }

        // Add the listener to the package change source if it's not already there.
        @Suppress("UNCHECKED_CAST")
        val listeners = packageChanges.listeners as ArrayList<PackageChangeReceiver>
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }

        // Run an initial reload on a coroutine.
        scope.launch { reload() }
    }

    suspend fun reload() {
        val allActivities = mutableListOf<LauncherActivityInfo>()
        for (userProfile in registry.userManager.userProfiles) {
            // A null package name asks for launchable activities from every package in that
            // profile.
            val activities = registry.launcherApps.value.getActivityList(null, userProfile)
            allActivities.addAll(activities)
        }
        if (allActivities.size > 1) {
            // The sort is stable, so activities with equal labels keep their profile-then-system
            // order.
            allActivities.sortWith(compareBy { it.label.toString() })
        }

        val appItemList = allActivities.map { appInfo ->
            val isSystem = (appInfo.applicationInfo.flags and 1) != 0
            AppItem(
                ComponentKey(appInfo.applicationInfo.packageName, appInfo.name),
                appInfo.label.toString(),
                !isSystem
            )
        }

        // Lists compare element by element, so a reload that finds the same apps publishes no
        // event and keeps the home-package cache valid.
        if (appItemList != appsState.value) {
            appsState.value = appItemList
            // Publish a change event stamped with the next sequence number.
            val trackerHash = changeTracker.hashCode()
            // If the sequence stood at 4, this event carries stamp 5, and the next changed reload
            // gets 6.
            val stamp = changeTracker.sequence.incrementAndGet()
            changeTracker.latest.value = ChangeEvent(stamp, trackerHash)
            // A changed app list starts a new scan generation: the home packages are resolved again.
            (registry.counter as ScanCounter).count++
        }

        val registryCounter = registry.counter as ScanCounter
        val newGeneration = registryCounter.count
        // The cache is read before any recompute, so a generation bumped just above forces a fresh
        // query below.
        val cachedHomePackages = registry.packages

        val homePackagesSet: Set<String>
        // The cached home packages are reused only while their generation matches.
        if (cachedHomePackages == null || registry.generation != newGeneration) {
            val intent = Intent("android.intent.action.MAIN").addCategory("android.intent.category.HOME")
            val resolveInfoList = (registry.homePackageManager.value as PackageManager).queryIntentActivities(intent, 0)
            val packageNames = mutableListOf<String>()
            for (resolveInfo in resolveInfoList) {
                packageNames.add(resolveInfo.activityInfo.packageName)
            }
            // Converting to a set removes duplicates when one package exposes several home
            // activities.
            homePackagesSet = packageNames.toSet()
            registry.packages = homePackagesSet
            registry.generation = newGeneration
        } else {
            homePackagesSet = cachedHomePackages
        }
        // Republished on every reload, even when the cached set is reused.
        homePackages.value = homePackagesSet.toList()

        val wallpaperItemValue: WallpaperItem?
        val setWallpaperIntent = Intent("android.intent.action.SET_WALLPAPER")
        // MATCH_DEFAULT_ONLY limits resolution to activities that accept the default category.
        val wallpaperResolveInfo = packageManager.value.resolveActivity(setWallpaperIntent, PackageManager.MATCH_DEFAULT_ONLY)
        val activityInfo = wallpaperResolveInfo?.activityInfo
        // Stays null when no activity handles SET_WALLPAPER with the default category.
        wallpaperItemValue = if (wallpaperResolveInfo == null || activityInfo == null) {
            null
        } else {
            val launchIntent = Intent("android.intent.action.SET_WALLPAPER")
            // Pinning the resolved component makes the stored intent launch that exact picker
            // instead of showing a chooser.
            launchIntent.setComponent(ComponentName(activityInfo.packageName, activityInfo.name))
            val packageName = activityInfo.packageName
            val label = activityInfo.loadLabel(packageManager.value).toString()
            val uriIntent = Intent(launchIntent)
            val parcelableExtra = launchIntent.getParcelableExtra<Intent>("android.intent.extra.shortcut.INTENT")
            if (parcelableExtra != null) {
                uriIntent.putExtra("android.intent.extra.shortcut.INTENT", parcelableExtra.toUri(1))
            }
            // The item is keyed by the URI form of the explicit intent built above.
            WallpaperItem(packageName, label, IntentKey(uriIntent.toUri(1)))
        }
        wallpaperItem.value = wallpaperItemValue
    }
}
