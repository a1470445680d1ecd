package app.launcher

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import app.devicesettings.SwitchingProvider
import app.model.AppInfo
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** The device's default app per role, resolved again whenever a package changes. */
class LauncherImpl(@JvmField val context: Context) : LauncherRepository {
    @Suppress("UNCHECKED_CAST")
    @JvmField val packageManager = lazy(SwitchingProvider(13, this)) as Lazy<PackageManager>

    /** Emits once at collection start and again after each package change. */
    private val packageChanges: Flow<Unit> = callbackFlow {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                trySend(Unit)
            }
        }
        val filter = IntentFilter(Intent.ACTION_PACKAGE_ADDED)
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED)
        filter.addAction(Intent.ACTION_PACKAGE_CHANGED)
        filter.addDataScheme("package")
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_EXPORTED)
        trySend(Unit)
        awaitClose { context.unregisterReceiver(receiver) }
    }

    @JvmField val browserFlow = roleFlow(Intent(Intent.ACTION_VIEW, Uri.parse("https://")).addCategory(Intent.CATEGORY_BROWSABLE))
    @JvmField val calendarFlow = roleFlow(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_CALENDAR))
    @JvmField val cameraFlow = roleFlow(Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA))
    @JvmField val galleryFlow = roleFlow(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_GALLERY))
    @JvmField val mapsFlow = roleFlow(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_MAPS))
    @JvmField val musicFlow = roleFlow(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_MUSIC))
    @JvmField val phoneFlow = roleFlow(Intent(Intent.ACTION_DIAL))
    @JvmField val smsFlow = roleFlow(Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:")))

    private fun roleFlow(intent: Intent): Flow<AppInfo?> = packageChanges.map { defaultFor(intent) }.distinctUntilChanged()

    /** The app that opens [intent] without asking, or null when none is set as the default. */
    fun defaultFor(intent: Intent): AppInfo? {
        val packageManager = this.packageManager.value
        val activity = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)?.activityInfo ?: return null
        // With no default the intent resolves to the system's chooser, which is no app of the role.
        if (activity.packageName == "android") return null
        return AppInfo(activity.packageName, activity.applicationInfo.loadLabel(packageManager).toString())
    }
}
