/*
 * A callback contract with no default bodies; GestureLoopLambda calls onDown at a pointer's first
 * down and onUp once it lifts.
 */
package unnamed

import androidx.compose.ui.geometry.Offset

/** Told of the presses and drags one pointer-input scope sees (Compose's text drag observer). */
interface GestureState {
    fun onDown(point: Offset)

    fun onUp()

    fun onStart(startPoint: Offset)

    fun onDrag(delta: Offset)

    fun onStop()

    fun onCancel()
}
