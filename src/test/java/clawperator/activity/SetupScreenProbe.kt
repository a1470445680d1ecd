package clawperator.activity

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.shadows.ShadowLooper

/** Reads the Compose screen of an activity through its semantics, as accessibility does. */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
object SetupScreenProbe {
    /**
     * Gives each text of each node in the merged semantics tree; a node holding several texts adds
     * every one.
     */
    fun texts(root: View): List<String> = nodes(root).flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    }

    /** Runs the click action of the node whose text is [label]. */
    fun click(root: View, label: String) {
        // Throws NoSuchElementException when no node carries the label; with several matches, the
        // first in tree order is clicked.
        val node = nodes(root).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
        // Throws when the node has no click action.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        // Idles the main looper so the state the click changes is recomposed before the next read.
        ShadowLooper.idleMainLooper()
    }

    private fun nodes(root: View): List<SemanticsNode> {
        // Runs pending main-thread work, then measures and lays out, so the semantics tree
        // reflects the latest state.
        ShadowLooper.idleMainLooper()
        val compose = find(root) ?: error("no Compose view")
        compose.measureAndLayoutForTest()
        return compose.semanticsOwner.getAllSemanticsNodes(true)
    }

    /**
     * Depth-first over the hierarchy; the first Compose root found wins.
     */
    private fun find(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
}
