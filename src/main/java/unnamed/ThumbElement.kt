/*
 * Builds a toggle's thumb node from an interaction source, a checked flag and an animation spec,
 * and keeps those fields in sync on recomposition. The node starts with NaN as its initial offset
 * and size, marking them as not yet known. Update creates the offset and size animatables once
 * each, only after those values hold numbers. Equality compares all three fields, so an unchanged
 * element skips update.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateMeasurement

private class ThumbElement(
    val interactionSource: MutableInteractionSource,
    val checked: Boolean,
    val animationSpec: AnimationSpec<Float>
) : ModifierNodeElement<ThumbNode>() {
    override fun create(): ThumbNode {
        val thumbNode = ThumbNode()

        thumbNode.interactionSource = interactionSource
        thumbNode.checked = checked
        thumbNode.animationSpec = animationSpec
        thumbNode.initialOffset = Float.NaN
        thumbNode.initialSize = Float.NaN

        return thumbNode
    }

    override fun update(node: ThumbNode) {
        val thumbNode = node
        thumbNode.interactionSource = interactionSource

        // Only a change of checked requests a new measurement; a new interaction source or
        // animation spec alone does not.
        val changed = thumbNode.checked != checked
        if (changed) {
            thumbNode.invalidateMeasurement()
        }
        thumbNode.checked = checked
        thumbNode.animationSpec = animationSpec

        // An animatable is created only when none exists and a real starting value is known, so it
        // starts from that value instead of NaN and is never replaced.
        if (thumbNode.sizeAnim == null && !java.lang.Float.isNaN(
                thumbNode.initialSize
            )
        ) {
            thumbNode.sizeAnim = Animatable(thumbNode.initialSize)
        }
        if (thumbNode.offsetAnim == null && !java.lang.Float.isNaN(
                thumbNode.initialOffset
            )
        ) {
            thumbNode.offsetAnim = Animatable(thumbNode.initialOffset)
        }
    }

    /**
     * Combines the same three fields that equals compares, so equal elements always get equal
     * hashes.
     */
    override fun hashCode(): Int {
        var result = interactionSource.hashCode()
        result = 31 * result + checked.hashCode()
        result = 31 * result + animationSpec.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is ThumbElement) {
                if (interactionSource == other.interactionSource && checked == other.checked && animationSpec == other.animationSpec) {
                    return true
                }
            }

            return false
        }
        return true
    }

    override fun toString(): String {
        return "ThumbElement(interactionSource=$interactionSource, checked=$checked, animationSpec=$animationSpec)"
    }
}
