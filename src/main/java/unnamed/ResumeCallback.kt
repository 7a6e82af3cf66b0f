/*
 * A frame callback that moves an anchored-drag scope to each value and then records that value in
 * a shared holder. The suppression allows reaching Material3's internal AnchoredDragScope, and
 * kind is not read.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.material3.internal.AnchoredDragScope

/**
 * The frame callback of a sheet's animateTo (kind 0): drags the sheet to each animated value and
 * remembers it as the last value reached.
 */
internal class ResumeCallback(
    private val scope: AnchoredDragScope,
    private val lastValue: FloatHolder,
    private val kind: Int,
) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        scope.dragTo(value, velocity)
        lastValue.value = value
    }
}
