/*
 * A Runnable that wraps one call and its failure callback for a MediaAccess dispatcher. run always
 * hands control back to the dispatcher in a finally block, so queued calls move on even if execute
 * throws. Call, Client and Callback are the minimal shapes the wrapper needs.
 */
package unnamed

import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.Request

/**
 * A call waiting in, or running on, a [MediaAccess] dispatcher (as OkHttp's AsyncCall). Calls to
 * one host share [hostCallCount].
 */
abstract class QueuedCall(val call: Call, val callback: Callback) : Runnable {
    @Volatile
    var hostCallCount = AtomicInteger(0)

    /** Does the call's work on a dispatcher thread. */
    protected abstract fun execute()

    override fun run() {
        try {
            execute()
        } finally {
            // This runs in finally so the dispatcher is told the call has finished even when
            // execute throws.
            MediaAccess.promoteAndExecute(call.client.dispatcher, null, this, 3)
        }
    }

    class Call(val client: Client, val originalRequest: Request, val forWebSocket: Boolean) {
        /** Ends the call's exchanges, giving back [e]. */
        fun noMoreExchanges(e: IOException?): IOException? = e
    }

    class Client(val dispatcher: MediaAccess)

    fun interface Callback {
        fun onFailure(call: Call, e: IOException)
    }
}
