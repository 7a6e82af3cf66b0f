/*
 * Small types for interaction-driven animation and selection: an animatable steered by the latest
 * interaction, a pair of states to compare, and a callback receiving a chosen item.
 */
package unnamed

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.runtime.State

/** Animates toward the look of the latest active interaction (none: the resting look). */
fun interface InteractionAnimatable {
    suspend fun animateTo(target: Interaction?)
}

/** A value and the reference it is compared with. */
class ComparisonState(val source: State<Any?>, val reference: State<Any?>)

/** A chosen item. */
class SelectionEvent(val item: Any?)

fun interface SelectionHandler {
    fun select(item: Any?)
}
