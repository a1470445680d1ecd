package testing

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.IncrementalStatesInfo
import android.content.pm.LauncherActivityInfo
import android.content.pm.LauncherActivityInfoInternal
import android.content.pm.LauncherApps
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Looper
import android.os.Process
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** Apps installed in Robolectric's package manager. */
object Apps {
    val context: Context get() = RuntimeEnvironment.getApplication()

    /** Installs [pkg] with one activity, labelled [label], that answers [filters]. */
    fun install(pkg: String, label: String, vararg filters: IntentFilter): ActivityInfo {
        val app = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
        // The activity is named after the package, e.g. "com.example.notes.Main", and is exported
        // so other packages can resolve it.
        val activity = ActivityInfo().apply { packageName = pkg; name = "$pkg.Main"; applicationInfo = app; nonLocalizedLabel = label; exported = true }
        // The package is installed before its activity is added and its filters are registered.
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = app })
        shadowOf(context.packageManager).addOrUpdateActivity(activity)
        val component = ComponentName(pkg, activity.name)
        filters.forEach { shadowOf(context.packageManager).addIntentFilterForActivity(component, it) }
        return activity
    }

    /** Installs [pkg] as a launchable app of the current user, its activity also answering [filters]. */
    fun installLaunchable(pkg: String, label: String, vararg filters: IntentFilter) {
        // The launcher filter comes first; the given filters follow it.
        val activity = install(pkg, label, filter(Intent.ACTION_MAIN, Intent.CATEGORY_LAUNCHER), *filters)
        // Built by reflection, as this LauncherActivityInfo constructor is not public.
        val info = ReflectionHelpers.callConstructor(
            LauncherActivityInfo::class.java,
            ClassParameter.from(Context::class.java, context),
            ClassParameter.from(LauncherActivityInfoInternal::class.java, LauncherActivityInfoInternal(activity, IncrementalStatesInfo(false, 1f, 0), Process.myUserHandle())),
        )
        // Registered for the current user, so LauncherApps lists it for that user.
        shadowOf(context.getSystemService(LauncherApps::class.java)).addActivity(Process.myUserHandle(), info)
    }

    fun filter(action: String, vararg categories: String) = IntentFilter(action).apply {
        // The default category is added because implicit activity intents resolve only to
        // activities that declare it.
        addCategory(Intent.CATEGORY_DEFAULT)
        categories.forEach { addCategory(it) }
    }

    /** Sends the package broadcast [action] for [pkg] and delivers it. */
    fun broadcast(action: String, pkg: String) {
        context.sendBroadcast(Intent(action, Uri.parse("package:$pkg")))
        // Idles the main looper so registered receivers get the broadcast before this returns.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
