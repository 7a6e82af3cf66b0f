/*
 * childAt swaps the argument order: it takes the index first but calls getChild with the node
 * first.
 */
package unnamed

import org.antlr.runtime.tree.CommonTreeAdaptor

/** ANTLR 3's CommonTreeAdaptor under its invented name: a node's children by count and index. */
open class NodeAdaptor : CommonTreeAdaptor() {
    fun childCount(node: Any?): Int = getChildCount(node)

    fun childAt(index: Int, node: Any?): Any? = getChild(node, index)
}
