/*
 * A modifier node holding one mutable float, which is 0 until set.
 */
package unnamed

import androidx.compose.ui.Modifier

/** The node of StaticSizeElement: holds the element's constant size value. */
class StaticSizeNode : Modifier.Node() {
    var value: Float = 0.0f
}
