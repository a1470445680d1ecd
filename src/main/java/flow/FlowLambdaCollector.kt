package flow

import flow2.CombineContinuation
import mapping.KeyMapper
import records.ActivityPayload
import records.AppRecord
import android.content.Intent
import android.content.pm.LauncherApps
import android.content.pm.PackageManager
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import launcher.ShortcutHostChecker
import platform.ApiLevel
import status.DefaultStatus

/**
 * Collector whose behaviour is picked by [kind]; [func] and [observableLambda]
 * hold the values each kind works on.
 */
class FlowLambdaCollector(
    val func: Any?,
    val kind: Int,
    val observableLambda: Any?
) : FlowCollector<Any?> {

    /** Runs [forward] with a CombineContinuation as its frame, which re-enters here once a suspended forward ends. */
    override suspend fun emit(value: Any?): Unit = suspendCoroutineUninterceptedOrReturn { CombineContinuation.enter(this, value, it) }

    /** The work of emit for each kind. */
    suspend fun forward(value: Any?) {
        when (kind) {
            2 -> {
                // Emits the first item whose key matches the wanted id, or null.
                val items = value as List<*>?
                var match: AppRecord? = null
                if (items != null) {
                    // A null list emits null. An item whose payload is no ActivityPayload never
                    // matches. Every item must be an AppRecord, or the cast throws.
                    match = items.firstOrNull { item ->
                        val source = (item as AppRecord).payload
                        val key = if (source is ActivityPayload) source.activity else null
                        val id = key?.let { KeyMapper.toPackageKey(it) }?.packageName
                        id == observableLambda as String
                    } as AppRecord?
                }
                (func as FlowCollector<Any?>).emit(match)
            }

            3 -> {
                val mapped = (observableLambda as (Any?) -> Any?)(value)
                (func as FlowCollector<Any?>).emit(mapped)
            }

            5 -> {
                val collector = func as FlowCollector<Any?>
                (observableLambda as suspend (Any?) -> Unit)(value)
                collector.emit(value)
            }

            // Kind 6 expects a numeric subscriber count, and func must be a BooleanRef.
            6 -> onSubscriptionCount((value as Number).toInt())

            else -> {
                val checker = observableLambda as ShortcutHostChecker
                val packageName = checker.context.packageName
                val status: DefaultStatus
                // Without the shortcut host API, a set unknowable flag gives Unknowable without
                // querying the package manager.
                if (!ApiLevel.hasShortcutHostApi && checker.prefs.unknowableFlag.value as Boolean) {
                    status = DefaultStatus.Unknowable
                } else {
                    val intent = Intent().apply {
                        action = "android.intent.action.MAIN"
                        addCategory("android.intent.category.HOME")
                    }
                    val ctx = checker.context
                    val packageManager = ctx.packageManager

                    val homePkgName = try {
                        // A failed or denied lookup leaves homePkgName null, which never equals
                        // our package.
                        packageManager.resolveActivity(
                            intent,
                            PackageManager.MATCH_DEFAULT_ONLY
                        )?.activityInfo?.packageName
                    } catch (ignored: UnsupportedOperationException) {
                        null
                    } catch (ignored: SecurityException) {
                        null
                    }

                    status = if (homePkgName == packageName) {
                        DefaultStatus.Default
                    } else {
                        // Even when another package resolves as home, holding shortcut host
                        // permission still counts as Default. Below that API level the result is
                        // NotDefault.
                        val isDefaultLauncherPlatform: Boolean? = if (ApiLevel.hasShortcutHostApi) {
                            (ctx.getSystemService("launcherapps") as LauncherApps)
                                .hasShortcutHostPermission()
                        } else {
                            null
                        }
                        if (isDefaultLauncherPlatform == true) {
                            DefaultStatus.Default
                        } else {
                            DefaultStatus.NotDefault
                        }
                    }
                }
                (func as FlowCollector<Any?>).emit(status)
            }
        }
    }

    /** Sends a single start command once the first subscriber appears. */
    suspend fun onSubscriptionCount(count: Int) {
        // Counts of zero or less do nothing. The shared flag makes START go out at most once, and
        // STOP is never sent.
        if (count > 0) {
            val started = func as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                (observableLambda as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }

    /**
     * Builds kind 5: runs cb on each value, then forwards the value to collector.
     */
    constructor(collector: FlowCollector<Any?>, cb: suspend (Any?) -> Unit) : this(
        collector,
        5,
        cb
    )
}
