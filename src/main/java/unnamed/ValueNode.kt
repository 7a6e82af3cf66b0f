/*
 * A Compose modifier node base whose value must be assigned before it is read; subclasses override
 * onValueChanged to react.
 */
package unnamed

import androidx.compose.ui.Modifier

/**
 * A modifier node that holds one value and is told when it changes.
 */
open class ValueNode : Modifier.Node() {
    lateinit var value: NodeValue

    /** Called after [value] was replaced by a different one. */
    open fun onValueChanged() {
    }
}
