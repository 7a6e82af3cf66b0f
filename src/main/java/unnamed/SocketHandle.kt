/*
 * Reads go through the source and writes through the sink, and cancel ends both.
 */
package unnamed

import okio.Sink
import okio.Source

/** A connected socket seen as an okio source and sink (as okio's Socket). */
interface SocketHandle {
    fun source(): Source

    fun sink(): Sink

    /** Closes the socket, so blocked reads and writes fail. */
    fun cancel()
}
