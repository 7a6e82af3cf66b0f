/*
 * A Modifier node that holds a mutable scale factor and a mutable enabled flag.
 */
package unnamed

import androidx.compose.ui.Modifier

/** The node of ScaleFlagElement. */
class ScaleFlagNode : Modifier.Node() {
    var scale: Float = 0f
    var enabled: Boolean = false
}
