@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.node.getChildrenOfVirtualChildren

/** The children of a multi-content layout, one list per content slot. */
object MeasurableLists {
    /** For each virtual child (content slot) of the measured node, its own children. */
    @JvmStatic
    fun childrenOf(scope: IntrinsicScope): List<*> = getChildrenOfVirtualChildren(scope.scope)
}
