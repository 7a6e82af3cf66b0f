/*
 * Holds the application and the watch transport, and answers whether a watch message was consumed.
 */
package unnamed

import com.beldazo.wristotle.WristotleApplication
import io.beldavex.pebblekit2.common.model.PebbleDictionaryItem

/**
 * Requests the watch app sends to the phone outside the query flow. [handle] is true when the
 * message was such a request and has been answered. No request kind is known yet, so every
 * message is left to the listener service's later branches.
 */
class WatchRequestHandler(
    private val app: WristotleApplication,
    private val transport: PebbleTransport,
) {
    /**
     * Never suspends or reads data; the result is false for every input, an empty map included.
     */
    suspend fun handle(data: Map<UInt, PebbleDictionaryItem>): Boolean = false
}
