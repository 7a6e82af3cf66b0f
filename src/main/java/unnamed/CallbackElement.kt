/*
 * Wraps a callback as a modifier element that creates a CallbackNode holding it. On update, the
 * element swaps in the new callback only when it is a different instance.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class CallbackElement(val callback: (Any?) -> Unit) : ModifierNodeElement<CallbackNode>() {
    override fun create(): CallbackNode {
        val callbackNode = CallbackNode()
        callbackNode.callback = callback
        return callbackNode
    }

    override fun update(node: CallbackNode) {
        val callbackNode = node
        val current = callbackNode.callback
        val newCallback = callback
        if (newCallback !== current) {
            callbackNode.callback = newCallback
        }
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CallbackElement) {
            return false
        }
        // The comparison is by reference, the same identity check update uses, so two lambdas that
        // look alike still count as different.
        return other.callback === callback
    }
}
