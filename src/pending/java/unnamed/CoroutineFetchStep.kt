/*
 * Animates the sheet's offset from its current value to the position that flowSource gives for a
 * sheet value. Each frame goes to a ResumeCallback that shares the holder of the start value.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.material3.SheetState as DragSheetState
import androidx.compose.material3.SheetValue as CollectorHandle

/** The sheet's animation spec (SheetState.animateTo's animationSpec). */
private typealias StepAction = FiniteAnimationSpec<Float>

internal class CoroutineFetchStep(
    private val source: DragSheetState,
    private val tolerance: Float,
    private val stepAction: StepAction,
) {
    // Animates from the current offset to the position that [flowSource] gives for [collector].
    suspend operator fun invoke(pendingSink: SourceHandle, flowSource: FlowHandle, collector: CollectorHandle) {
        val target = flowSource.positionOf(collector)
        // A NaN target means no position is known, so no animation runs.
        if (target.isNaN()) return
        val previous = FloatHolder()
        val start = source.draggable.offset.floatValue()
        // An unknown (NaN) offset falls back to 0, so animate never starts from NaN.
        previous.value = if (start.isNaN()) 0f else start
        val onFrame = ResumeCallback(pendingSink, previous, 1)
        animate(previous.value, target, tolerance, stepAction, onFrame)
    }
}
