/*
 * A single-method converter from a packed two-axis offset to a signed distance on one axis.
 */
package unnamed

/** Turns a packed 2D offset into a delta along its scroll axis. */
fun interface ScrollController {
    fun toScrollDelta(offset: Long): Float
}
