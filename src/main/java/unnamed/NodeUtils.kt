/*
 * Helpers for modifier nodes: fetching a node's layout node, which fails when it is detached, and
 * popping a NodeVector that may be null or empty.
 */
package unnamed

/** Helpers for walking modifier nodes. */
object NodeUtils {
    fun requireLayoutNode(node: ModifierNode): LayoutNode =
        checkNotNull(node.layoutNode) { "Cannot obtain node coordinator. Is the Modifier.Node attached?" }

    /** The last node pushed on [stack], removed, or null when there is none. */
    fun pop(stack: NodeVector?): ModifierNode? =
        if (stack == null || stack.size == 0) null else stack.removeLast()
}
