/*
 * Holds the ItemKey of a modifier node; as a lateinit field it must be set before it is read.
 */
package unnamed

import androidx.compose.ui.Modifier

/** The node of ItemKeyElement. */
class ItemKeyNode : Modifier.Node() {
    lateinit var key: ItemKey
}
