/*
 * A one-method functional interface, so a lambda can serve as the frame requester.
 */
package unnamed

/** The owner of a frame-awaiter queue; asked for a frame when a waiter joins. */
fun interface FrameOwner {
    fun requestFrame()
}
