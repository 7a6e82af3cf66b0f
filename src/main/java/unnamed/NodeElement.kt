/*
 * Renames ModifierNodeElement's hooks: Compose calls create and update, which are final and
 * forward to createEntry and recycle.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

/** Compose's [ModifierNodeElement]: [createEntry] makes the element's node, [recycle] updates a reused one. */
abstract class NodeElement<N : Modifier.Node> : ModifierNodeElement<N>() {
    abstract fun createEntry(): N

    abstract fun recycle(node: N)

    final override fun create(): N = createEntry()

    final override fun update(node: N) = recycle(node)
}
