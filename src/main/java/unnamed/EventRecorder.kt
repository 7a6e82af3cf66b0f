/*
 * Holds a node's press state: activeEvents maps a key code to the press that key started,
 * pendingEvent holds a pointer press that is still down, and job is where presses and their
 * cancels are emitted. Subclasses supply resetState, and emissions run in scope, the node's
 * coroutine scope.
 */
package unnamed

import androidx.collection.MutableLongObjectMap
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

/**
 * A clickable node's press tracking (Compose foundation's clickable): the key presses still down,
 * by key code, and the interaction source their cancels go to.
 */
abstract class EventRecorder : Modifier.Node() {
    /**
     * Keyed by key code as a long, so each key has at most one recorded press at a time.
     */
    @JvmField
    val activeEvents = MutableLongObjectMap<PressInteraction.Press>()

    /** The interaction source presses are emitted to; null until one is set up. */
    @JvmField
    var job: MutableInteractionSource? = null

    /** A press started by a pointer that has not ended yet. */
    @JvmField
    var pendingEvent: PressInteraction.Press? = null

    /** The scope the cancels are emitted in. */
    val scope: CoroutineScope get() = coroutineScope

    /** Sets up the indication and the interaction source when the node gains focus. */
    abstract fun resetState()
}
