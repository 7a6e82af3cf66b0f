/*
 * Mirrors Compose's modifier-node links in plain fields, and a fresh node starts empty: detached,
 * with no neighbours and kind bits of zero. The focus hooks default to having no focus, and
 * subclasses override them.
 */
package unnamed

import androidx.compose.ui.focus.FocusState

/**
 * A node of a layout's modifier chain, with the links and kind bits that Compose keeps internal to
 * its Modifier.Node.
 */
open class ModifierNode {
    /** The node that owns this one; a plain node is its own. */
    @JvmField
    val node: ModifierNode = this
    @JvmField
    var isAttached = false
    @JvmField
    var parent: ModifierNode? = null
    /**
     * Unlike parent, this is not a Java field, so Java code reaches it through getChild and
     * setChild.
     */
    var child: ModifierNode? = null
    @JvmField
    var kindSet = 0
    @JvmField
    var aggregateChildKindSet = 0
    var layoutNode: LayoutNode? = null

    /** A focus target's state; a node that is no focus target has none. */
    open fun getFocusState(): FocusState? = null

    /** Recomputes a focus target's state; a node that is no focus target has none to recompute. */
    open fun invalidateFocus() {}

    companion object {
        /** ReferenceAdapter 15 calls this; nothing builds that case. */
        @JvmStatic
        fun fromExpression(expression: Any?): Any? =
            throw UnsupportedOperationException("ModifierNode.fromExpression")
    }
}
