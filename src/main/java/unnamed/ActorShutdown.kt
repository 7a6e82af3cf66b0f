/*
 * A completion handler: the listener hears the cause first, then the channel in fieldB is closed
 * with the same cause. A null cause therefore closes the channel normally.
 */
package unnamed

import kotlinx.coroutines.channels.Channel

/** Runs when a DataStore actor's scope ends (kind 20 of [MediaAccess]): tells the listener, closes the queue. */
class ActorShutdown(
    private val onComplete: CompletionListener,
    private val kind: Int,
    private val actor: MediaAccess
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        onComplete(cause)
        @Suppress("UNCHECKED_CAST")
        (actor.fieldB as Channel<Any?>).close(cause)
    }
}
