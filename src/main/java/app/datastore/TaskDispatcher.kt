/*
 * Bundles many small zero-argument actions into one function object: the integer tag picks which
 * branch of invoke runs, and target is the single input that branch casts and acts on. The
 * branches cover Compose work (text, ripple and draw invalidation, modifier-local updates, layout
 * placement, graphics layers, recomposer frame waiting and grouping of pending key infos), Android
 * input-method lookups, Ktor coroutine-context setup, and DataStore file checks. Tag and target
 * never change after construction, so each instance always repeats the same action. Callers must
 * pair each tag with a target of the type its branch casts to, or a ClassCastException follows.
 */
package app.datastore

import android.content.Context
import android.graphics.Shader
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.collection.MutableScatterMap
import androidx.compose.animation.core.SuspendAnimationKt
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.material.ripple.AndroidRippleIndicationInstance
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.runtime.JoinedKey
import androidx.compose.runtime.KeyInfo
import androidx.compose.runtime.MutableScatterMultiMap
import androidx.compose.runtime.Pending
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.modifier.ModifierLocal
import androidx.compose.ui.modifier.ModifierLocalManager
import androidx.compose.ui.node.BackwardsCompatNode
import androidx.compose.ui.node.DrawModifierNodeKt
import androidx.compose.ui.node.LayoutModifierNodeKt
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LayoutNodeLayoutDelegate
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.SemanticsModifierNodeKt
import androidx.compose.ui.text.platform.style.ShaderBrushSpan
import clawperator.application.MainApplication
import io.ktor.client.engine.HttpClientEngineBase
import java.io.File
import java.util.HashSet
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.collections.CollectionsKt
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExceptionsKt
import kotlinx.coroutines.SupervisorJobImpl
import org.koin.android.ext.android.AndroidKoinScopeExtKt

/**
 * A tag with no matching branch, including any negative tag or one above 28, falls to the else
 * branch, which reads the duration scale from target's coroutine context and so needs target to be
 * a CoroutineScope.
 */
class TaskDispatcher(@JvmField val tag: Int, @JvmField val target: Any?) : Lambda<Any?>(0), () -> Any? {
    /**
     * Passes each element of every scope map's invalidated set to that map's onChanged and then
     * clears the set, repeating the whole pass while T0.t.a on the observer returns true; returns
     * Unit.
     */
    private fun flushEntries(): Any {
        do {
            val observer = target as SnapshotStateObserver
            // Every onChanged callback runs while the lock on observedScopeMaps is held.
            synchronized(observer.observedScopeMaps) {
                // The flag sendingNotifications guards against reentry: a flush started while one is already running
                // on this observer does nothing.
                if (!observer.sendingNotifications) {
                    // The flag is set before the try and reset in the finally block, so an
                    // exception thrown from onChanged still leaves the observer able to flush
                    // again.
                    observer.sendingNotifications = true
                    try {
                        var j = 0
                        val scopeMaps = observer.observedScopeMaps
                        val size = scopeMaps.size
                        if (size > 0) {
                            val content = scopeMaps.content
                            while (true) {
                                val entry = content[j] as SnapshotStateObserver.ObservedScopeMap

                                val invalidated = entry.invalidated
                                val elements = invalidated.elements
                                val metadata = invalidated.metadata

                                // Walk the metadata groups and notify every occupied slot
                                var i = 0
                                // Metadata is read as 64-bit groups of eight one-byte slots; fewer
                                // than two words gives a negative last, and the scan is skipped.
                                val last = metadata.size - 2
                                if (last >= 0) {
                                    while (true) {
                                        var slot = metadata[i]
                                        // A group that fails this mask test is skipped whole,
                                        // without looking at its eight bytes.
                                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                            // Example: for i below last, i - last is negative, its
                                            // inverse is non-negative and ushr 31 gives 0, so all
                                            // 8 bytes are read; at i == last the inverse is -1,
                                            // ushr 31 gives 1, and only 7 bytes are read.
                                            val bitCount = 8 - (i - last).inv().ushr(31)
                                            for (bitIndex in 0 until bitCount) {
                                                // Only a byte below 128 (top bit clear) passes its
                                                // element to onChanged.
                                                if ((slot and 0xffL) < 128L) {
                                                    // The element index is group times eight plus byte
                                                    // position; for example, group 2 and byte 3 give
                                                    // index 19.
                                                    entry.onChanged.invoke(elements[((i shl 3) + bitIndex)])
                                                }
                                                slot = slot shr 8
                                            }
                                            // Only the final group reads fewer than 8 bytes, so
                                            // this break ends the scan after it.
                                            if (bitCount != 8) break
                                        }
                                        if (i == last) break else i++
                                    }
                                }

                                // The invalidated set is cleared only after every element in it
                                // has been passed to entry.onChanged.invoke.
                                entry.invalidated.clear()

                                j++
                                if (j >= size) break
                            }
                        }
                    } finally {
                        observer.sendingNotifications = false
                    }
                }
            }
        } while (T0.t.a(target as SnapshotStateObserver))
        return Unit
    }

    /**
     * Records the absolute path of the file from dataStore.a.d() in the shared collection k2.D_2.i
     * and returns the file; if the path is already recorded, it throws instead.
     */
    private fun claimFile(): Any {
        val dataStore = target as k2.D_2

        val file = dataStore.a.d() as File
        val path = file.absolutePath
        // The check and the add happen under one lock, so two callers using the same path cannot
        // both pass the contains test.
        synchronized(k2.D_2.j) {
            val activeFiles = k2.D_2.i
            // Paths are compared as absolute-path strings, not canonical ones.
            if (activeFiles.contains(path)) {
                throw IllegalStateException(
                    "There are multiple DataStores active for the same file: $file. You should either " +
                        "maintain your DataStore as a singleton or confirm that there is no " +
                        "two DataStore's active on the same file (by confirming that the scope " +
                        "is cancelled).",
                )
            }
            // Nothing in this class removes the path again.
            activeFiles.add(path)
        }

        return file
    }

    override fun invoke(): Any? = when (tag) {
        // Clears the text substitution, then invalidates semantics, measurement and draw on the
        // node, and returns true.
        0 -> {
            val i = target as TextStringSimpleNode
            i.textSubstitution = null
            SemanticsModifierNodeKt.invalidateSemantics(i)
            LayoutModifierNodeKt.invalidateMeasurement(i)
            DrawModifierNodeKt.invalidateDraw(i)
            true
        }

        1 -> {
            val it = target as AndroidRippleIndicationInstance

            // Flips the Boolean held in it.n; a value that is not a Boolean throws
            // ClassCastException.
            it.n.setValue(!(it.n.value as Boolean))
            Unit
        }

        2 -> {
            DrawModifierNodeKt.invalidateDraw(target as F0.b_2)
            Unit
        }

        3 -> (target as State).value as RippleAlpha

        // Each call fetches the service again from the view's context.
        4 -> (target as G1.c_2).view.context.getSystemService(
            Context.INPUT_METHOD_SERVICE,
        ) as InputMethodManager

        // The connection is created with fullEditor set to false.
        5 -> BaseInputConnection((target as G1.c_2).view, false)

        6 -> (target as c1.p_2).g

        // Resolves an instance of I2.b_2 from the application's Koin scope with a null qualifier.
        7 -> AndroidKoinScopeExtKt.getKoinScope(target as MainApplication).a(
            I2.b_2::class,
            null)

        // Builds a map from each key to its KeyInfo, or to a list of them if several share a key,
        // and wraps it in a MutableScatterMultiMap.
        8 -> (target as Pending).let { pending ->
            val map = MutableScatterMap(pending.keyInfos.size)
            val keyInfos = pending.keyInfos
            val count = keyInfos.size
            // Group the key infos by their (possibly joined) key
            for (index in 0 until count) {
                val keyInfo = keyInfos[index] as KeyInfo
                var value: Any = keyInfo
                // Entries with a non-null objectKey are grouped under a key joined from key and objectKey; otherwise
                // key alone is the key.
                val key: Any = if (keyInfo.objectKey != null) JoinedKey(keyInfo.key, keyInfo.objectKey) else keyInfo.key
                // A non-negative result is the slot of an existing key, and a negative one is the
                // bitwise inverse of the free slot; for example, -5 means insert at 4.
                val slot = map.findInsertIndex(key)
                val absent = slot < 0
                val existing = if (absent) null else map.values[slot]
                // Example: three key infos k1, k2, k3 with equal keys are stored as k1, then as
                // [k1, k2], then as [k1, k2, k3].
                if (existing != null) {
                    // The first duplicate turns the stored single value into a list through mutableListOf;
                    // later duplicates are appended to that list.
                    value = if (existing is MutableList<*>) {
                        @Suppress("UNCHECKED_CAST")
                        val list = existing as MutableList<Any?>
                        list.add(value)
                        list
                    } else {
                        CollectionsKt.mutableListOf(existing, value)
                    }
                }
                if (absent) {
                    val insertAt = slot.inv()
                    map.keys[insertAt] = key
                    map.values[insertAt] = value
                } else {
                    map.values[slot] = value
                }
            }
            MutableScatterMultiMap(map)
        }

        // Takes the continuation from deriveStateLocked and resumes it with Unit, unless the
        // recomposer has reached ShuttingDown or an earlier state.
        9 -> {
            val h = target as Recomposer
            var continuation: CancellableContinuation? = null
            // The continuation is taken under the lock but resumed after it is released, so
            // resuming cannot run while h.stateLock is held.
            synchronized(h.stateLock) {
                continuation = h.deriveStateLocked()
                // Recomposer.State is compared by declaration order; the CancellationException
                // thrown here carries closeCause, and the continuation taken just before is not
                // resumed.
                if ((h._state.value as Recomposer.State) <= Recomposer.State.ShuttingDown) {
                    throw ExceptionsKt.CancellationException(
                        "Recomposer shutdown; frame clock awaiter will never resume",
                        h.closeCause,
                    )
                }
            }

            continuation?.let { (it as CancellableContinuationImpl).resumeWith(Unit) }
            Unit
        }

        10 -> target as List<*>

        // Runs the wrapped function and returns its list; an SSLPeerUnverifiedException becomes an
        // empty list, any other exception propagates, and a non-list result throws
        // ClassCastException.
        11 -> {
            try {
                @Suppress("UNCHECKED_CAST")
                (target as () -> Any?).invoke() as List<*>
            } catch (e: SSLPeerUnverifiedException) {
                emptyList<Any?>()
            }
        }

        // Returns the shader from selectionMagnifier.shaderBrush.g, or null when the packed size
        // fails either check below.
        12 -> (target as ShaderBrushSpan).let { selectionMagnifier ->
            var shader: Shader? = null
            // Unless packedValue holds this reserved value and e rejects it, the shader comes from
            // selectionMagnifier.shaderBrush.g; otherwise null is returned.
            if ((selectionMagnifier.c.value as Size).packedValue != 9205357640488583168L) {
                val c = selectionMagnifier.c
                if (!b1.f_2.e((c.value as Size).packedValue)) {
                    (c.value as Size).packedValue
                    shader = selectionMagnifier.shaderBrush.g
                }
            }
            shader
        }

        13 -> (target as L1.j_2)

        // Runs the notification loop in flushEntries and returns Unit.
        14 -> this.flushEntries()

        // Builds the context from a SupervisorJob, a handler built by F1.i_2, the engine's
        // dispatcher and a coroutine name; plus puts later elements with the same key in place of
        // earlier ones, so the order decides which one is kept.
        15 -> CoroutineContext.DefaultImpls.plus(
            SupervisorJobImpl(null),
            F1.i_2(
                CoroutineExceptionHandler.Key,
                1,
            ),
        ).plus((target as HttpClientEngineBase).dispatcher).plus(CoroutineName("ktor-okhttp-context"))

        16 -> (target as m4.d_2).e()

        17 -> androidx.lifecycle.N.e(target as f0.n_2)

        18 -> (target as c4.o_2).c

        // Compares h.i with the version c read through T0.n_2.u; only when they match does it pass
        // c + 1 to g.g. Example: with both at 4, 5 is passed. Returns Unit either way.
        19 -> Unit.also {
            val h = target as i1.H_2
            val currentVersion = h.i
            val g = h.g
            val evolutionVersion = (T0.n_2.u(g.g, g) as J0.G0_2).c

            if (currentVersion == evolutionVersion) {
                val snapshotVersion = (T0.n_2.u(g.g, g) as J0.G0_2)
                g.g(snapshotVersion.c + 1) // "Advance" version
            }
        }

        // Fails with IllegalStateException when another claim already recorded the same path.
        20 -> claimFile()

        21 -> (target as J0.q0_2).d().let { produced ->
            val file = produced as File

            // The string that g6.n_2.A0 derives from the file name must equal preferences_pb;
            // otherwise the branch throws and returns no file.
            if (g6.n_2.A0('.', file.name, "") != "preferences_pb") {
                throw IllegalStateException(
                    "File extension for file: $file does not match required extension " +
                        "for Preferences file: preferences_pb",
                )
            }
            file
        }

        // Clears the invalidated flag, then collects nodes from the removed and inserted lists,
        // and finally updates modifier-local consumers on the collected nodes.
        22 -> (target as ModifierLocalManager).let { h ->
            h.invalidated = false

            val contentScopes = HashSet<Any?>()
            val needsLayout = h.removed
            // removed and removedLocal are read at the same index, so removedLocal must have at
            // least as many entries as removed; the same holds for inserted and insertedLocal.
            val needsLayoutSize = needsLayout.size
            val needsLayoutScopes = h.removedLocal
            if (needsLayoutSize > 0) {
                val f = needsLayout.content
                var i = 0
                do {
                    val layoutNode = f[i] as LayoutNode
                    val scope = needsLayoutScopes.content[i] as ModifierLocal
                    // For removed layout nodes, only the head of the node chain is passed on, and
                    // only when it is attached.
                    val node = layoutNode.nodes.head as Modifier.Node
                    if (node.isAttached) {
                        s1.c_2.b(
                            node,
                            scope,
                            contentScopes,
                        )
                    }
                    i++
                } while (i < needsLayoutSize)
            }
            // Both lists are cleared even when their nodes were detached and skipped, so those
            // entries are dropped.
            needsLayout.clear()
            needsLayoutScopes.clear()

            val withPlacement = h.inserted
            val withPlacementScopesSize = withPlacement.size
            val withPlacementScopes = h.insertedLocal
            if (withPlacementScopesSize > 0) {
                val f = withPlacement.content
                var i = 0
                do {
                    val layoutNode = f[i] as BackwardsCompatNode
                    val scope = withPlacementScopes.content[i] as ModifierLocal
                    if (layoutNode.isAttached) {
                        s1.c_2.b(layoutNode, scope, contentScopes)
                    }
                    i++
                } while (i < withPlacementScopesSize)
            }
            withPlacement.clear()
            withPlacementScopes.clear()

            // The HashSet holds each node once, so a node gathered from both lists is updated
            // once.
            contentScopes.forEach { layoutModifierNode ->
                (layoutModifierNode as BackwardsCompatNode).updateModifierLocalConsumer()
            }
            Unit
        }

        // Marks child delegates dirty on the measure-pass delegate and, if one exists, on the
        // lookahead-pass delegate.
        23 -> (target as LayoutNode).let { h ->
            val layoutDelegate = h.layoutDelegate
            layoutDelegate.measurePassDelegate.childDelegatesDirty = true
            layoutDelegate.lookaheadPassDelegate?.let { it.childDelegatesDirty = true }
            Unit
        }

        // Runs one placement pass: it records and resets each child's place order, places the
        // children, then marks changed or unplaced children and clears the alignment-line flags.
        24 -> (target as LayoutNodeLayoutDelegate.MeasurePassDelegate).let { h ->
            val rootHead = h.H
            // Each child's previous place order is saved in previousPlaceOrder and the current one reset to
            // Int.MAX_VALUE, which marks it as not yet placed in this pass.
            rootHead.nextChildPlaceOrder = 0
            rootHead.layoutNode.n().let { children ->
                val n = children.size
                if (n > 0) {
                    val children_ = children.content
                    var i = 0
                    do {
                        val child = children_[i] as LayoutNode
                        val childDelegate = child.layoutDelegate.measurePassDelegate
                        childDelegate.previousPlaceOrder = childDelegate.placeOrder
                        childDelegate.placeOrder = Int.MAX_VALUE
                        childDelegate.isPlacedByParent = false
                        // A measuredByParent value of 2 becomes 3 before placement; other values
                        // are left as they are.
                        if (childDelegate.measuredByParent == 2) {
                            childDelegate.measuredByParent = 3
                        }
                        i++
                    } while (i < n)
                }
            }
            // Each child's flag in alignmentLines.c is reset before placement, so no value from an earlier
            // pass stands.
            val rootHead_ = h.H
            rootHead_.layoutNode.n().let { children ->
                val n = children.size
                if (n > 0) {
                    val children_ = children.content
                    var i = 0
                    do {
                        val child = children_[i] as LayoutNode
                        child.layoutDelegate.measurePassDelegate.alignmentLines.c = false
                        i++
                    } while (i < n)
                }
            }
            // Placement runs only after every child's placeOrder was reset, so a child placed now
            // gets a new order, while a skipped child keeps Int.MAX_VALUE.
            h.getInnerCoordinator().Q().placeChildren()
            val root = rootHead_.layoutNode
            root.n().let { children ->
                val n = children.size
                if (n > 0) {
                    val children_ = children.content
                    var i = 0
                    do {
                        val child = children_[i] as LayoutNode
                        // A child whose place order changed forces the root to re-place
                        if (child.layoutDelegate.measurePassDelegate.previousPlaceOrder != child.l()) {
                            root.A()
                            root.p()
                            // A child still at Int.MAX_VALUE was not placed in this pass and is
                            // handled by markSubtreeAsNotPlaced.
                            if (child.l() == Int.MAX_VALUE) {
                                child.layoutDelegate.measurePassDelegate.markSubtreeAsNotPlaced()
                            }
                        }
                        i++
                    } while (i < n)
                }
            }
            // The alignment-line flags are cleared again after placement, so values set during
            // placeChildren do not remain.
            root.n().let { children ->
                val n = children.size
                if (n > 0) {
                    val children_ = children.content
                    var i = 0
                    do {
                        val childState = (children_[i] as LayoutNode).layoutDelegate.measurePassDelegate.alignmentLines
                        childState.c = false
                        i++
                    } while (i < n)
                }
            }
            Unit
        }

        25 -> {
            val h = target as t1.J_2
            // Passes h.s to c on the object returned by h.a().
            h.a().c(h.s)
            Unit
        }

        26 -> {
            (target as NodeCoordinator).wrappedBy?.invalidateLayer()
            Unit
        }

        // Runs the block on the shared graphicsLayerScope first, then builds the outline from the
        // shape, so the outline uses the size, direction and density the block just set.
        27 -> {
            val scope = NodeCoordinator.graphicsLayerScope
            @Suppress("UNCHECKED_CAST")
            (target as (GraphicsLayerScope) -> Any?).invoke(scope)
            scope.outline = scope.shape.b(
                scope.size,
                scope.layoutDirection,
                scope.graphicsDensity,
            )
            Unit
        }

        28 -> {
            // Only checks the target's type; any other type throws ClassCastException; returns
            // Unit.
            target as u1.w0_2
            Unit
        }

        else -> SuspendAnimationKt.getDurationScale((target as CoroutineScope).getCoroutineContext())
    }

    /**
     * Wraps a list-producing function for tag 11.
     */
    constructor(function: () -> Any?) : this(11, function)

    /**
     * The Long argument is ignored; tag 6 reads g from owner.
     */
    constructor(owner: c1.G_2, unused: Long) : this(6, owner)

    /**
     * The second argument is ignored; tag 28 only checks that the target is a u1.w0_2.
     */
    constructor(node: u1.w0_2, unused: u1.z_2) : this(28, node)
}
