/*
 * A Compose modifier node that acts as ClickableNode for clicks, indication and role, and adds a
 * toggleable state to its semantics so accessibility services read it as on, off or indeterminate.
 * Visibility checks are suppressed so it can extend the library-internal ClickableNode and call
 * its update. updateNode hands new parameters straight to the base update and leaves props alone,
 * so the owner sets props separately.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.ClickableNode
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState

/** Compose foundation's tri-state toggleable node: a clickable node that reports its toggle state. */
internal class ToggleableStateNode(
    interactionSource: MutableInteractionSource?,
    indicationNodeFactory: IndicationNodeFactory?,
    useLocalIndication: Boolean,
    enabled: Boolean,
    onClickLabel: String?,
    role: Role?,
    onClick: () -> Unit,
) : ClickableNode(interactionSource, indicationNodeFactory, useLocalIndication, enabled, onClickLabel, role, onClick) {
    /**
     * lateinit: it must be assigned before semantics are first applied, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var props: ToggleableState

    fun updateNode(
        interactionSource: MutableInteractionSource?,
        indicationNodeFactory: IndicationNodeFactory?,
        useLocalIndication: Boolean,
        enabled: Boolean,
        onClickLabel: String?,
        role: Role?,
        onClick: () -> Unit,
    ) {
        update(interactionSource, indicationNodeFactory, useLocalIndication, enabled, onClickLabel, role, onClick)
    }

    /**
     * Runs in addition to the click semantics the base node already adds.
     */
    override fun SemanticsPropertyReceiver.applyAdditionalSemantics() {
        toggleableState = props
    }
}
