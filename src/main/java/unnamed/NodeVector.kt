/*
 * A stack of modifier nodes in an array that doubles when full; removeLast nulls the freed slot.
 */
package unnamed

/** A growable stack of modifier nodes. */
class NodeVector(private var content: Array<ModifierNode?>) {
    var size = 0
        private set

    fun add(node: ModifierNode) {
        if (size == content.size) {
            // maxOf keeps a zero-length array growing: 0 becomes 1, then 2, then 4.
            content = content.copyOf(maxOf(size * 2, 1))
        }
        content[size++] = node
    }

    fun removeLast(): ModifierNode {
        val node = content[--size]!!
        content[size] = null
        return node
    }
}
