/*
 * A Compose modifier node holding one FloatValue, which must be assigned before anything reads it.
 */
package unnamed

import androidx.compose.ui.Modifier

/** The node of FloatValueElement. */
class FloatValueNode : Modifier.Node() {
    lateinit var value: FloatValue
}
