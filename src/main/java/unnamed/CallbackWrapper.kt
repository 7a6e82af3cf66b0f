/*
 * One class serves two roles, chosen by kind: a drag-start handler for pointer input, or a chain
 * of two callbacks run in order.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * Kind 2: a drag start (down, slop-trigger change, over-slop) handed on as the trigger's position.
 * Kind 0: the callbacks ScanReceiverController registers for one key, the earlier one (if any) first.
 */
class CallbackWrapper(private val kind: Int, private val onStart: (Offset) -> Unit) :
    (PointerInputChange, PointerInputChange, Offset) -> Unit, Callback<Unit> {
    private var earlier: Callback<*>? = null
    private var later: Callback<*>? = null

    /**
     * Chaining constructor: onStart is a no-op, so the pointer invoke does nothing for these
     * instances.
     */
    constructor(earlier: Callback<*>?, later: Callback<*>, kind: Int) : this(kind, {}) {
        this.earlier = earlier
        this.later = later
    }

    /**
     * earlier runs before later with the same value. Either may be null and is then skipped, and
     * the chain returns Unit whatever they return.
     */
    override fun invoke(value: Any?) {
        earlier?.invoke(value)
        later?.invoke(value)
    }

    /**
     * Only kind 2 reacts, passing the slop-trigger change's position to onStart; other kinds
     * return with no effect.
     */
    override fun invoke(down: PointerInputChange, slopTrigger: PointerInputChange, overSlop: Offset) {
        when (kind) {
            2 -> onStart(slopTrigger.position)
        }
    }
}
