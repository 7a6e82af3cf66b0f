/*
 * Exposes a semantics lambda as a Compose modifier element in two ways: as a SemanticsModifier
 * whose configuration is rebuilt on every read, and as a factory for a CoreSemanticsModifierNode.
 * Both ways turn descendant merging off and semantics clearing on, and update only swaps the
 * lambda into the existing node.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.semantics.CoreSemanticsModifierNode
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsModifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal class ActionNodeElement(
    val action: SemanticsPropertyReceiver.() -> Unit
) : ModifierNodeElement<CoreSemanticsModifierNode>(), SemanticsModifier {

    override val semanticsConfiguration: SemanticsConfiguration
        get() {
            val configuration = SemanticsConfiguration()
            configuration.isMergingSemanticsOfDescendants = false
            configuration.isClearingSemantics = true
            action(configuration)
            return configuration
        }

    override fun create(): CoreSemanticsModifierNode {
        // The two booleans match the flags set in semanticsConfiguration, so the node and the
        // configuration describe the same semantics.
        return CoreSemanticsModifierNode(false, true, action)
    }

    override fun update(node: CoreSemanticsModifierNode) {
        val action = this.action

        node.properties = action
    }

    override fun hashCode(): Int {
        return action.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionNodeElement) return false
        // Lambdas are compared by identity, so a lambda recreated during recomposition counts as a
        // change and triggers update.
        return action === other.action
    }
}
