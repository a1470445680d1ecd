package app.datastore

import android.content.Context
import android.graphics.Shader
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import clawperator.application.MainApplication
import java.io.File
import java.util.HashSet
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.jvm.internal.Lambda

class TaskDispatcher(@JvmField val tag: Int, @JvmField val target: Any?) : Lambda<Any?>(0), () -> Any? {
    private fun flushEntries(): Any {
        do {
            val observer = target as T0.t
            synchronized(observer.f) {
                // The flag c guards against reentry: a flush started while one is already running
                // on this observer does nothing.
                if (!observer.c) {
                    observer.c = true
                    try {
                        var j = 0
                        val scopeMaps = observer.f
                        val size = scopeMaps.h
                        if (size > 0) {
                            val content = scopeMaps.f
                            while (true) {
                                val entry = content[j] as T0.s_2

                                val invalidated = entry.g
                                val elements = invalidated.b
                                val metadata = invalidated.a

                                // Walk the metadata groups and notify every occupied slot
                                var i = 0
                                val last = metadata.size - 2
                                if (last >= 0) {
                                    while (true) {
                                        var slot = metadata[i]
                                        // A group whose control bytes all have the high bit set
                                        // holds no occupied slot and is skipped; the mask
                                        // -0x7f7f7f7f7f7f7f80L selects the high bit of each of the
                                        // eight bytes.
                                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                            // Every group but the final one yields 8 slots; when i
                                            // equals last the expression gives 7, so the final
                                            // group never reads a slot past the end of the
                                            // elements array.
                                            val bitCount = 8 - (i - last).inv().ushr(31)
                                            for (bitIndex in 0 until bitCount) {
                                                // A control byte below 128 marks an occupied slot;
                                                // its element sits at index i * 8 + bitIndex, for
                                                // example group 2, byte 3 reads elements[19].
                                                if ((slot and 0xffL) < 128L) {
                                                    entry.a.j(elements[((i shl 3) + bitIndex)])
                                                }
                                                slot = slot shr 8
                                            }
                                            // Fewer than 8 slots means the final group was just
                                            // read, so the scan stops here.
                                            if (bitCount != 8) break
                                        }
                                        if (i == last) break else i++
                                    }
                                }

                                // The invalidated set is cleared only after every element in it
                                // has been passed to entry.a.j.
                                entry.g.b()

                                j++
                                if (j >= size) break
                            }
                        }
                    } finally {
                        // Reset in finally so a throwing notification does not leave the observer
                        // blocked from later flushes.
                        observer.c = false
                    }
                }
            }
        } while (T0.t.a(target as T0.t))
        return Unit
    }

    private fun claimFile(): Any {
        val dataStore = target as k2.D_2

        val file = dataStore.a.d() as File
        val path = file.absolutePath
        // The check and the add run under one lock, so two stores racing on the same path cannot
        // both pass the check.
        synchronized(k2.D_2.j) {
            val activeFiles = k2.D_2.i
            // Paths are compared as absolute strings; a second claim on a path already in the set
            // throws instead of opening the file twice.
            if (activeFiles.contains(path)) {
                throw IllegalStateException(
                    "There are multiple DataStores active for the same file: $file. You should either " +
                        "maintain your DataStore as a singleton or confirm that there is no " +
                        "two DataStore's active on the same file (by confirming that the scope " +
                        "is cancelled).",
                )
            }
            activeFiles.add(path)
        }

        return file
    }

    override fun invoke(): Any? = when (tag) {
        0 -> {
            val i = target as D0.i_2
            i.C = null
            t1.E_2.m(i)
            t1.E_2.l(i)
            t1.E_2.k(i)
            true
        }

        1 -> {
            val it = target as F0.a_2

            it.n.setValue(!(it.n.value as Boolean))
            Unit
        }

        2 -> {
            t1.E_2.k(target as F0.b_2)
            Unit
        }

        3 -> (target as J0.Y_2).value as F0.i_2

        4 -> (target as G1.c_2).a.context.getSystemService(
            Context.INPUT_METHOD_SERVICE,
        ) as InputMethodManager

        5 -> BaseInputConnection((target as G1.c_2).a, false)

        6 -> (target as c1.p_2).g

        7 -> a.a_2.r(target as MainApplication).a(
            I2.b_2::class,
            null)

        8 -> (target as J0.h0_2).let { pending ->
            val map = t0.x_2(pending.a.size)
            val keyInfos = pending.a
            val count = keyInfos.size
            // Group the key infos by their (possibly joined) key
            for (index in 0 until count) {
                val keyInfo = keyInfos[index] as J0.N
                var value: Any = keyInfo
                // Entries with a non-null b are grouped under a key joined from a and b; otherwise
                // a alone is the key.
                val key: Any = if (keyInfo.b != null) J0.M_2(keyInfo.a, keyInfo.b) else keyInfo.a
                val slot = map.d(key)
                // A negative slot means the key is absent, and its bitwise inverse is the
                // insertion index, for example -4 maps to index 3.
                val absent = slot < 0
                val existing = if (absent) null else map.c[slot]
                if (existing != null) {
                    // The first duplicate turns the stored single value into a list through L0;
                    // later duplicates are appended to that list.
                    value = if (existing is MutableList<*>) {
                        @Suppress("UNCHECKED_CAST")
                        val list = existing as MutableList<Any?>
                        list.add(value)
                        list
                    } else {
                        C4.p_2.L0(existing, value)
                    }
                }
                if (absent) {
                    val insertAt = slot.inv()
                    map.b[insertAt] = key
                    map.c[insertAt] = value
                } else {
                    map.c[slot] = value
                }
            }
            J0.X_2(map)
        }

        9 -> {
            val h = target as J0.w0_2
            var continuation: j6.j_2? = null
            // The continuation is taken under the lock but resumed after it is released, so
            // resuming cannot run while h.b is held.
            synchronized(h.b) {
                continuation = h.k()
                // Once the state has reached ShuttingDown or a later state, waiting for a frame
                // throws instead of suspending forever.
                if ((h.r.value as J0.o0_2) <= J0.o0_2.ShuttingDown) {
                    throw j6.D_2.a(
                        "Recomposer shutdown; frame clock awaiter will never resume",
                        h.d,
                    )
                }
            }

            continuation?.let { (it as j6.l_2).s(Unit) }
            Unit
        }

        10 -> target as List<*>

        11 -> {
            try {
                @Suppress("UNCHECKED_CAST")
                (target as () -> Any?).invoke() as List<*>
            } catch (e: SSLPeerUnverifiedException) {
                emptyList<Any?>()
            }
        }

        12 -> (target as K1.b_2).let { selectionMagnifier ->
            var shader: Shader? = null
            // Unless a_3 holds this reserved value and e rejects it, the shader comes from
            // selectionMagnifier.a.g; otherwise null is returned.
            if ((selectionMagnifier.c.value as b1.f_2).a_3 != 9205357640488583168L) {
                val c = selectionMagnifier.c
                if (!b1.f_2.e((c.value as b1.f_2).a_3)) {
                    (c.value as b1.f_2).a_3
                    shader = selectionMagnifier.a.g
                }
            }
            shader
        }

        13 -> (target as L1.j_2)

        14 -> this.flushEntries()

        15 -> R6.d_2.c0(
            j6.u0_2(null),
            F1.i_2(
                j6.y_2.f,
                1,
            ),
        ).v((target as Z3.e_2).f).v(j6.A_2("ktor-okhttp-context"))

        16 -> (target as m4.d_2).e()

        17 -> androidx.lifecycle.N.e(target as f0.n_2)

        18 -> (target as c4.o_2).c

        19 -> Unit.also {
            val h = target as i1.H_2
            val currentVersion = h.i
            val g = h.g
            val evolutionVersion = (T0.n_2.u(g.g, g) as J0.G0_2).c

            // The version is advanced only if nothing has advanced it since h.i was recorded, so a
            // later bump is not repeated.
            if (currentVersion == evolutionVersion) {
                val snapshotVersion = (T0.n_2.u(g.g, g) as J0.G0_2)
                g.g(snapshotVersion.c + 1) // "Advance" version
            }
        }

        20 -> claimFile()

        21 -> (target as J0.q0_2).d().let { produced ->
            val file = produced as File

            // Only a file whose name ends in the extension preferences_pb is accepted; any other
            // name throws.
            if (g6.n_2.A0('.', file.name, "") != "preferences_pb") {
                throw IllegalStateException(
                    "File extension for file: $file does not match required extension " +
                        "for Preferences file: preferences_pb",
                )
            }
            file
        }

        22 -> (target as s1.c_2).let { h ->
            h.f = false

            // A set, so a scope reached from both the layout list and the placement list is
            // handled once.
            val contentScopes = HashSet<Any?>()
            val needsLayout = h.d
            val needsLayoutSize = needsLayout.h
            val needsLayoutScopes = h.e
            if (needsLayoutSize > 0) {
                val f = needsLayout.f
                var i = 0
                do {
                    val layoutNode = f[i] as t1.B_2
                    val scope = needsLayoutScopes.f[i] as s1.f_2
                    val node = layoutNode.z.f as V0.k_2
                    if (node.r) {
                        s1.c_2.b(
                            node,
                            scope,
                            contentScopes,
                        )
                    }
                    i++
                } while (i < needsLayoutSize)
            }
            // Both parallel lists are cleared together so their indices stay matched for the next
            // pass.
            needsLayout.h()
            needsLayoutScopes.h()

            val withPlacement = h.b
            val withPlacementScopesSize = withPlacement.h
            val withPlacementScopes = h.c
            if (withPlacementScopesSize > 0) {
                val f = withPlacement.f
                var i = 0
                do {
                    val layoutNode = f[i] as t1.c_2
                    val scope = withPlacementScopes.f[i] as s1.f_2
                    if (layoutNode.r) {
                        s1.c_2.b(layoutNode, scope, contentScopes)
                    }
                    i++
                } while (i < withPlacementScopesSize)
            }
            withPlacement.h()
            withPlacementScopes.h()

            // The collected scopes are processed only after both lists are drained.
            contentScopes.forEach { layoutModifierNode ->
                (layoutModifierNode as t1.c_2).b0()
            }
            Unit
        }

        23 -> (target as t1.B_2).let { h ->
            val vectorizedMeasureScope = h.A
            vectorizedMeasureScope.q.y = true
            vectorizedMeasureScope.r?.let { it.w = true }
            Unit
        }

        24 -> (target as t1.H_2).let { h ->
            val rootHead = h.H
            // Each child's previous place order is saved in l and the current one reset to
            // Int.MAX_VALUE, which marks it as not yet placed in this pass.
            rootHead.j = 0
            rootHead.a.n().let { children ->
                val n = children.h
                if (n > 0) {
                    val children_ = children.f
                    var i = 0
                    do {
                        val child = children_[i] as t1.B_2
                        val list_ = child.A.q
                        list_.l = list_.m
                        list_.m = Int.MAX_VALUE
                        list_.v = false
                        if (list_.p == 2) {
                            list_.p = 3
                        }
                        i++
                    } while (i < n)
                }
            }
            // Each child's flag in w.c is reset before placement, so no value from an earlier
            // pass stands.
            val rootHead_ = h.H
            rootHead_.a.n().let { children ->
                val n = children.h
                if (n > 0) {
                    val children_ = children.f
                    var i = 0
                    do {
                        val child = children_[i] as t1.B_2
                        child.A.q.w.c = false
                        i++
                    } while (i < n)
                }
            }
            h.x().Q().f()
            val root = rootHead_.a
            root.n().let { children ->
                val n = children.h
                if (n > 0) {
                    val children_ = children.f
                    var i = 0
                    do {
                        val child = children_[i] as t1.B_2
                        // A child whose place order changed forces the root to re-place
                        if (child.A.q.l != child.l()) {
                            root.A()
                            root.p()
                            // A child still at Int.MAX_VALUE was not placed in this pass and is
                            // handled by J.
                            if (child.l() == Int.MAX_VALUE) {
                                child.A.q.J()
                            }
                        }
                        i++
                    } while (i < n)
                }
            }
            root.n().let { children ->
                val n = children.h
                if (n > 0) {
                    val children_ = children.f
                    var i = 0
                    do {
                        val childState = (children_[i] as t1.B_2).A.q.w
                        // The per-child flag is cleared last, after the whole placement pass is
                        // done.
                        childState.c = false
                        i++
                    } while (i < n)
                }
            }
            Unit
        }

        25 -> {
            val h = target as t1.J_2
            h.a().c(h.s)
            Unit
        }

        26 -> {
            (target as t1.Y_2).r?.p0()
            Unit
        }

        27 -> {
            val scope = t1.Y_2.I
            @Suppress("UNCHECKED_CAST")
            (target as (c1.I_2) -> Any?).invoke(scope)
            scope.t = scope.o.b(
                scope.q,
                scope.s,
                scope.r,
            )
            Unit
        }

        28 -> {
            target as u1.w0_2
            Unit
        }

        else -> v0.d_2.g((target as j6.B_2).a())
    }

    /**
     * Wraps a list supplier under tag 11, where an SSL peer failure gives an empty list.
     */
    constructor(function: () -> Any?) : this(11, function)

    constructor(owner: c1.G_2, unused: Long) : this(6, owner)

    constructor(node: u1.w0_2, unused: u1.z_2) : this(28, node)
}
