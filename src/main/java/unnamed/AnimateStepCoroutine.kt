@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE")

package unnamed

import androidx.compose.animation.core.animate
import androidx.compose.material3.internal.AnchoredDragScope
import androidx.compose.material3.internal.DraggableAnchors

/** The scope the sheet is dragged in. */
private typealias SourceHandle = AnchoredDragScope

/** The sheet's anchors, by the values they rest at. */
private typealias FlowHandle = DraggableAnchors<Any?>

class AnimateStepCoroutine(
    private val config: SheetStateHolder,
    private val threshold: Float,
) : suspend (SourceHandle, FlowHandle, Any?) -> Unit {

    // Animates from the current offset to the position of the target; does nothing when that position is NaN.
    override suspend fun invoke(state: SourceHandle, source: FlowHandle, input: Any?) {
        val target = source.positionOf(input)
        if (!target.isNaN()) {
            val lastValue = FloatHolder()
            // A NaN current offset is treated as 0, so the animation always starts from a finite
            // value.
            val start = config.offset.floatValue.isNaN().let { if (it) 0f else config.offset.floatValue }
            lastValue.value = start
            val spec = config.animationSpec.invoke()
            val onFrame = ResumeCallback(state, lastValue, 0)
            animate(start, target, threshold, spec, onFrame)
        }
    }
}
