/*
 * Runs one of two loops, chosen by the constructor used. Session mode waits for an optional job,
 * then keeps connecting through a ReconnectChannel, opening a session on each success and backing
 * off between retries. It stops when the session closes, a connect fails outright, retries run out
 * or the scope is cancelled. Copy mode moves chunks from a ClosableChannel into the writer scope's
 * channel, flushing each, and closes the source when done.
 */
package unnamed

import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.write
import io.modelcontextprotocol.kotlin.sdk.types.RequestId
import kotlin.coroutines.CoroutineContext
import kotlin.math.pow
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class ReconnectLoop private constructor(
    private val mode: Int,
    private val connector: Job?,
    private val target: String?,
    private val duration: Duration?,
    private val channel: ReconnectChannel?,
    private val input: RequestId?,
    private val session: Callback<*>?,
    private val closeable: ClosableChannel?,
    private val context: CoroutineContext?,
    private val feed: Feed?,
) {
    constructor(
        connector: Job?,
        target: String?,
        duration: Duration?,
        channel: ReconnectChannel,
        input: RequestId,
        session: Callback<*>,
    ) : this(1, connector, target, duration, channel, input, session, null, null, null)

    /**
     * Copy mode; run then casts its scope to WriterScope.
     */
    constructor(
        closeable: ClosableChannel,
        context: CoroutineContext,
        feed: Feed,
    ) : this(0, null, null, null, null, null, null, closeable, context, feed)

    suspend fun run(scope: CoroutineScope) {
        when (mode) {
            0 -> runChannel(scope as WriterScope)
            else -> runSession(scope)
        }
    }

    private suspend fun runSession(scope: CoroutineScope) {
        val policy = channel!!.policy
        // Connects only after the given job, if any, has finished.
        connector?.join()
        var attempts = 0
        var lastDuration: Duration? = duration
        var lastTarget: String? = target
        // Only a delay handed in up front holds back the first attempt.
        var shouldWait = lastDuration != null

        while (scope.isActive) {
            if (shouldWait) {
                // A known duration wins. Otherwise the backoff grows with attempts: initialDelay
                // 1s, multiplier 2 and attempts 2 give 4s, capped at maxDelay.
                val wait = lastDuration
                    ?: (policy.initialDelay * policy.multiplier.pow(attempts)).coerceAtMost(policy.maxDelay)
                delay(wait)
            }

            val connected = channel.connect(lastTarget)
            // Every later attempt waits, whatever the outcome.
            shouldWait = true
            when (connected) {
                is SessionOpened -> {
                    val result = channel.open(connected.connection, input!!, session!!)
                    // A successful open restarts the backoff and keeps any target or delay the
                    // session returned for the next connect.
                    attempts = 0
                    lastTarget = result.target ?: lastTarget
                    result.duration?.let { lastDuration = it }
                    if (result.closed) return
                }
                SessionFailed -> return
                SessionRetry -> {
                    // With maxAttempts 3, the third retry in a row reports the error and stops.
                    if (++attempts >= policy.maxAttempts) {
                        channel.onError(ReconnectError("Maximum reconnection attempts exceeded"))
                        return
                    }
                }
            }
        }
    }

    private suspend fun runChannel(
        scope: WriterScope,
    ) {
        closeable!!.use { ch ->
            var bytesRead = 0
            // Stops on a closed source, a cancelled context or a negative read count.
            while (ch.isOpen && context!!.isActive && bytesRead >= 0) {
                scope.channel.write { buffer ->
                    bytesRead = ch.readInto(buffer, feed!!, context)
                }
                scope.channel.flush()
            }
        }
    }
}
