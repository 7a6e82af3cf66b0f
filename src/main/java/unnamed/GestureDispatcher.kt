/*
 * A single-method interface, so a Kotlin lambda can stand in for a node's dispatcher.
 */
package unnamed

/** Takes the gesture events of one node. */
fun interface GestureDispatcher {
    fun dispatch(event: GestureEvent)
}

/** One gesture event. */
interface GestureEvent
