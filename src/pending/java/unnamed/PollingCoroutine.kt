/*
 * Performs one gesture step on the model's handler: type 0 runs a DeltaBlock built from delay at
 * user-input priority, type 1 dispatches delay directly with true, and all other types return
 * whatever GestureActions.applyDelta yields.
 */
package unnamed

import androidx.compose.foundation.MutatePriority as InputPriority
import androidx.compose.ui.geometry.Offset as PackedValue

class PollingCoroutine(
    private val type: Int,
    private val model: GestureNode,
    private val delay: Long,
) {
    // For type 2 the packed value comes from the invocation argument, not from the constructor.
    suspend fun run(input: Any?): Any? {
        return when (type) {
            0 -> {
                model.handler.runWithPriority(InputPriority.UserInput, DeltaBlock(delay, null))
                Unit
            }
            1 -> {
                model.handler.dispatchDelta(delay, true)
                Unit
            }
            else -> GestureActions.applyDelta(model.handler, (input as PackedValue).packedValue)
        }
    }
}
