/*
 * A single suspending receive that returns an untyped value.
 */
package unnamed

/** Receives from its channel (OwnerContinuation2). */
interface ChannelOwner {
    suspend fun receive(): Any?
}
