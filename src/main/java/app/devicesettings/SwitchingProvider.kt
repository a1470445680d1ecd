/*
 * Picks one of several factory branches by the integer id and runs it against source, casting
 * source to whatever type that branch expects. A source whose type does not fit its id throws
 * ClassCastException. Branches yield platform objects such as SharedPreferences, Resources,
 * PackageManager and KeyguardManager, as well as a coroutine scope, a StateFlow, a derived name or
 * size, or a side effect that opens a settings screen. The only state is the two constructor
 * fields, so every call to invoke runs its branch again.
 */
package app.devicesettings

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import app.launcher.LauncherAppsRepository
import app.launcher.LauncherImpl
import app.notification.ContextWrapperHolder
import app.resources.ResourcesHolder
import app.screen.ConfigHolder
import clawperator.activity.MainActivity
import clawperator.app.R
import flow2.MappedFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlin.reflect.KType
import locator.ViewModelLocator
import memory.MemoryInfoHolder
import outcome.ResultWrapper
import outcome.SuccessResult
import packaging.PackageHolderC
import services.ServiceHolder
import sources.FlowHolder
import values.LazyValueHolder
import values.ValueHolder

// Runs one of several small factory lambdas, selected by [id], against [source].
class SwitchingProvider(
    @JvmField val id: Int,
    @JvmField val source: Any
) : () -> Any? {
    override fun invoke(): Any? {
        return when (id) {
            // get(0) throws on an empty list, and the classifier itself may be null.
            1 -> {
                (source as ArrayList<KType>).get(0).classifier
            }

            2 -> {
                (source as Array<Any?>).asList()
            }

            4 -> {
                val holder = source as ContextWrapperHolder
                holder.context
                    .getSharedPreferences("notification_prefs", Context.MODE_PRIVATE)
            }

            // The hint is shown before any activity is launched, so it appears even when the
            // launch falls back to general settings.
            5 -> {
                val activity = source as MainActivity
                ViewModelLocator.showMessage(
                    activity.uiState,
                    "Tap Build number 7 times in About phone, then open Developer options and turn on USB debugging.",
                    4
                )
                val versionSdkInt = android.os.Build.VERSION.SDK_INT
                // From API 34 upward this opens developer settings directly, and below that it
                // opens the device info screen.
                val action = if (versionSdkInt >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS
                } else {
                    Settings.ACTION_DEVICE_INFO_SETTINGS
                }

                try {
                    activity.startActivity(Intent(action))
                } catch (ignored: Exception) {
                    activity.startActivity(Intent(Settings.ACTION_SETTINGS))
                }

                // Returning Unit lets this branch give a non-null result.
                Unit
            }

            6 -> {
                val wrapper = source as ResultWrapper
                // The result is null when the wrapper is not a SuccessResult.
                wrapper as? SuccessResult
            }

            7 -> {
                val holder = source as ResourcesHolder
                holder.context.getResources()
            }

            8 -> {
                val holder = source as ValueHolder
                CoroutineScope(holder.coroutineContext())
            }

            9 -> {
                val holder = source as FlowHolder
                val repository = holder.repository as LauncherAppsRepository
                // With Eagerly, collection starts at once in holder.scope, and readers see null
                // until the first mapped value arrives.
                MappedFlow(repository.appsState, 1).stateIn<Any?>(
                    scope = holder.scope,
                    started = SharingStarted.Eagerly,
                    initialValue = null
                )
            }

            10 -> {
                // A saved name wins; otherwise manufacturer and model are lowercased and joined
                // with no separator, so "Foo" and "Bar1" give "foobar1".
                val cached = source as LazyValueHolder
                (cached.savedName.value as String?)
                    ?: (android.os.Build.MANUFACTURER.lowercase(java.util.Locale.ROOT) +
                        android.os.Build.MODEL.lowercase(java.util.Locale.ROOT))
            }

            // Converts bytes to whole mebibytes, so 4294967296 / 1024 / 1024 gives 4096.0 and then
            // 4096.
            11 -> {
                ((source as MemoryInfoHolder)
                    .totalBytes
                    .value as Number)
                    .toLong()
                    .div(1024.0)
                    .div(1024.0)
                    .toLong()
            }

            12 -> (source as LauncherAppsRepository).context.packageManager
            13 -> (source as LauncherImpl).context.packageManager
            14 -> (source as PackageHolderC).context.packageManager
            // Returns the opposite of the resource flag.
            15 -> (source as ConfigHolder).context.resources.getBoolean(R.bool.config_holder_flag)
                .not()

            else -> (source as ServiceHolder)
                .context
                .getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        }
    }
}
