package unnamed

import io.ktor.utils.io.ByteReadChannel
import kotlinx.io.Buffer
import kotlinx.io.Source

/**
 * Wraps a [ReadChannel] and counts the bytes consumed from its buffer.
 */
@OptIn(io.ktor.utils.io.InternalAPI::class)
class CountingSource(val source: ByteReadChannel) : ByteReadChannel by source {
    var totalBytesRead: Long = 0L
    var bytesRead: Long = 0L
    val internalBuffer: Buffer = Buffer()

    override val readBuffer: Source
        get() {
            accumulate()
            return internalBuffer
        }

    /**
     * Moves everything the source has buffered into [internalBuffer].
     */
    fun accumulate() {
        // Counting consumption first keeps the bytes about to be moved in from being added to
        // bytesRead.
        updateBytesRead()
        totalBytesRead += internalBuffer.transferFrom(source.readBuffer)
    }

    /**
     * Adds to [bytesRead] what was taken from [internalBuffer] since the last update.
     */
    fun updateBytesRead() {
        // totalBytesRead holds the buffer size at the last update. Example: 10 then and 4 now, so
        // bytesRead grows by 6 and the baseline becomes 4.
        val size = internalBuffer.size
        bytesRead += totalBytesRead - size
        totalBytesRead = size
    }

    override val isClosedForRead: Boolean
        get() = internalBuffer.exhausted() && source.isClosedForRead

    override suspend fun awaitContent(byteCount: Int): Boolean {
        accumulate()

        val buffer = internalBuffer

        if (buffer.size >= byteCount.toLong()) {
            return true
        }

        val exhausted = source.awaitContent(byteCount)

        if (exhausted) {
            accumulate()
        }

        return exhausted
    }
}
