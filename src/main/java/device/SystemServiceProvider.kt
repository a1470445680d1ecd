/*
 * Returns one Android platform object, picked by an integer kind, from the held Context each time
 * it is invoked as a no-argument function. The result is typed Any?, so callers must cast it to
 * what their kind yields. Kinds 6 and 10 both yield the package manager, and any kind outside 0 to
 * 10 yields the resources.
 */
package device

import android.app.ActivityManager
import android.content.Context
import android.content.pm.LauncherApps
import android.hardware.display.DisplayManager
import android.os.BatteryManager
import android.os.PowerManager
import android.provider.Settings
import android.telecom.TelecomManager
import android.telephony.TelephonyManager

class SystemServiceProvider(
    val context: Context,
    val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            // The non-null casts here and below throw if getSystemService returns null.
            0 -> context.getSystemService(Context.POWER_SERVICE) as PowerManager

            1 -> context.contentResolver

            2 -> context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

            3 -> context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager

            4 -> {
                val androidID =
                    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                if (androidID == null) null else {
                    // Any ID of 7 or fewer characters gives null, so only IDs of at least 8
                    // characters are returned; for example "unknown", at 7 characters, gives null.
                    if (androidID.toString().isEmpty() || androidID.toString().length <= 7 ||
                        androidID.toString() == "-1" || androidID.toString() == "0" ||
                        androidID.toString() == "null" || androidID.toString() == "id" ||
                        androidID.toString() == "unknown"
                    ) {
                        null
                    } else {
                        androidID.toString()
                    }
                }
            }

            5 -> {
                val mi = ActivityManager.MemoryInfo()
                val activityManager =
                    context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                // getMemoryInfo fills mi in place, so totalMem can only be read after this call.
                activityManager.getMemoryInfo(mi)
                mi.totalMem
            }

            6 -> {
                context.packageManager
            }

            7 -> context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager

            8 -> context.getSystemService(Context.LAUNCHER_APPS_SERVICE) as LauncherApps

            9 -> context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager

            10 -> context.packageManager

            else -> context.resources
        }
    }
}
