package unnamed

/** A node of the layout tree with its modifier chain from [nodes] head to tail. */
class LayoutNode(val nodes: Nodes, private val parent: LayoutNode?) {
    fun parentLayoutNode(): LayoutNode? = parent

    class Nodes(val head: ModifierNode, val tail: ModifierNode)
}
