package flow

import F0.B_2
import F0.E_2
import F0.a_2
import F0.v
import F0.y_2
import N2.P_2
import N2.x_2
import R6.d_2
import android.content.Intent
import android.content.pm.LauncherApps
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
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

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val event = value as y0.e_2
                val handler = func as a_2
                if (event is y0.h_2) {
                    // The builder is made from handler.k on the first h_2 event only, then cached
                    // in handler.l.
                    var builder = handler.l
                    if (builder == null) {
                        builder = B_2.a(handler.k)
                        handler.l = builder
                    }
                    val value2 = builder.a(handler)
                    value2.b(
                        event,
                        handler.g,
                        handler.o,
                        handler.p,
                        (handler.i.value as c1.t).a,
                        (handler.j.value as F0.i_2).d,
                        handler.q
                    )
                    // Later i_2 and g_2 events call d() on this stored value. Until one is stored,
                    // they do nothing.
                    handler.m.value = value2
                } else if (event is y0.i_2) {
                    (handler.m.value as v?)?.d()
                } else if (event is y0.g_2) {
                    (handler.m.value as v?)?.d()
                } else {
                    // Every other event type goes to handler.f, using the scope given at
                    // construction.
                    handler.f.g(event, observableLambda as CoroutineScope)
                }
            }

            1 -> {
                val event = value as y0.e_2
                val node = func as y_2
                if (event is y0.j_2) {
                    // A j_2 event goes to b0 when node.A is set, and otherwise to node.B.
                    if (node.A) {
                        node.b0(event)
                    } else {
                        node.B.a(event)
                    }
                } else {
                    var layer = node.x
                    if (layer == null) {
                        // The layer is built once and then reused, so t1.E_2.k(node) runs only on
                        // this first creation.
                        layer = E_2(node.t_2, node.w)
                        t1.E_2.k(node)
                        node.x = layer
                    }
                    layer.g(event, observableLambda as CoroutineScope)
                }
            }

            2 -> {
                // Emits the first item whose key matches the wanted id, or null.
                val items = value as List<*>?
                var match: P_2? = null
                if (items != null) {
                    // A null list emits null. An item whose source is not x_2, or whose id does
                    // not resolve, never matches. Every item must be a P_2, or the cast throws.
                    match = items.firstOrNull { item ->
                        val source = (item as P_2).a
                        val key = if (source is x_2) source.a else null
                        val id = key?.let { d_2.M(it) }?.a
                        id == observableLambda as String
                    } as P_2?
                }
                (func as FlowCollector<Any?>).emit(match)
            }

            3 -> {
                val mapped = (observableLambda as (Any?) -> Any?)(value)
                (func as FlowCollector<Any?>).emit(mapped)
            }

            4 -> {
                // Passes values on while the predicate holds, then aborts the flow.
                val predicate = func as suspend (Any?) -> Boolean
                if (predicate(value)) {
                    (observableLambda as FlowCollector<Any?>).emit(value)
                } else {
                    throw n6.a_2(this)
                }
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
                        // 65536 is MATCH_DEFAULT_ONLY. A failed or denied lookup leaves
                        // homePkgName null, which never equals our package.
                        packageManager.resolveActivity(
                            intent,
                            65536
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
