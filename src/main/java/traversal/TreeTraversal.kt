package traversal

import uitree.UiNode

object TreeTraversal {
    /** Adds to [out] every node under [root] (itself included, depth first) that [predicate] accepts. */
    @JvmStatic
    fun collect(predicate: (Any?) -> Any?, out: ArrayList<Any?>, root: UiNode) {
        // Only an exact true counts. Null or any other value rejects the node.
        if (predicate(root) == true) out.add(root)
        for (child in root.children) collect(predicate, out, child)
    }
}
