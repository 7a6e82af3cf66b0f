/*
 * Adds to ReadableByteChannel a read that draws its bytes from a Feed within a coroutine context
 * and returns the count read.
 */
package unnamed

import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import kotlin.coroutines.CoroutineContext

/** A byte channel read into buffers from a [Feed]; a negative count means its end. */
interface ClosableChannel : ReadableByteChannel {
    fun readInto(buffer: ByteBuffer, feed: Feed, context: CoroutineContext): Int
}
