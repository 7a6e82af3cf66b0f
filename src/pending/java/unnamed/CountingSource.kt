package unnamed

/**
 * Wraps a [ReadChannel] and counts the bytes consumed from its buffer.
 */
class CountingSource(val source: ReadChannel) : ReadChannel by source {
    var totalBytesRead: Long = 0L
    var bytesRead: Long = 0L
    val internalBuffer: ChannelBuffer = ChannelBuffer()

    override fun buffer(): ChannelBuffer {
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
        totalBytesRead += internalBuffer.transferFrom(source.buffer())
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

    override fun exhausted(): Boolean {
        return internalBuffer.exhausted() && source.exhausted()
    }

    override suspend fun request(byteCount: Int): Boolean {
        accumulate()

        val buffer = internalBuffer

        if (buffer.size >= byteCount.toLong()) {
            return true
        }

        val exhausted = source.request(byteCount)

        if (exhausted) {
            accumulate()
        }

        return exhausted
    }
}
