/*
 * Called with no arguments; any kind other than 0 or 1 does nothing.
 */
package unnamed

/** Kind 0: the drag ended; kind 1: it was cancelled. */
class StateHandler(private val state: GestureState, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> state.onStop()
            1 -> state.onCancel()
        }
    }
}
