/*
 * Holds small mutable pieces of press handling: a map from each press to its moved copy, a count
 * of open presses, and a pressed flag a draw node reads. They start empty, 0 and false, and none
 * of them locks.
 */
package unnamed

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.DrawModifierNode

/** Presses moved by [start] (StateEmitter case 4): each original press and its moved copy. */
class TimingState(val start: Offset) {
    val durations = HashMap<PressInteraction.Press, PressInteraction.Press>()
}

/** The number of presses not yet released or cancelled. */
class CounterState {
    var count = 0
}

/** A node drawn differently while pressed. */
abstract class TargetState : Modifier.Node(), DrawModifierNode {
    var pressed = false
}
