/*
 * Keeps a FocusRequester's node set in step with the attached nodes, so only nodes currently in
 * the tree are registered. The suppression allows access to the library-internal
 * focusRequesterNodes.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusRequesterModifierNode

/** Compose UI's focus-requester node: registers itself with its requester while attached. */
internal class FocusRequesterNode : Modifier.Node(), FocusRequesterModifierNode {
    /**
     * Must be set before the node attaches, or onAttach throws.
     */
    lateinit var focusRequester: FocusRequester

    override fun onAttach() {
        super.onAttach()
        focusRequester.focusRequesterNodes.add(this)
    }

    override fun onDetach() {
        focusRequester.focusRequesterNodes.remove(this)
        super.onDetach()
    }
}
