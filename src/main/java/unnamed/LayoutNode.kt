/*
 * A tree node holding the head and tail of its modifier chain and a parent that is null at the
 * root; both parent getters return that same reference.
 */
package unnamed

/** A node of the layout tree with its modifier chain from [nodes] head to tail. */
class LayoutNode(@JvmField val nodes: Nodes, private val parent: LayoutNode?) {
    fun parentLayoutNode(): LayoutNode? = parent

    /** The same as [parentLayoutNode]. */
    fun getParent(): LayoutNode? = parent

    class Nodes(@JvmField val head: ModifierNode, @JvmField val tail: ModifierNode)
}
