package unnamed

/**
 * A node of a layout's modifier chain, with the links and kind bits that Compose keeps internal to
 * its Modifier.Node.
 */
open class ModifierNode {
    /** The node that owns this one; a plain node is its own. */
    open val node: ModifierNode
        get() = this
    var isAttached = false
    var parent: ModifierNode? = null
    var child: ModifierNode? = null
    var kindSet = 0
    var aggregateChildKindSet = 0
    var layoutNode: LayoutNode? = null
}
