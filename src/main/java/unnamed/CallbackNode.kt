/*
 * A modifier node whose lateinit callback must be assigned before anything reads it.
 */
package unnamed

import androidx.compose.ui.Modifier

/** The node of CallbackElement: holds the callback it was given. */
class CallbackNode : Modifier.Node() {
    lateinit var callback: (Any?) -> Unit
}
