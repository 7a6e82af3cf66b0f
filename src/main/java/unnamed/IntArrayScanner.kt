package unnamed

import kotlin.sequences.Sequence
import kotlin.sequences.sequence

class IntArrayScanner(private val source: SegmentSource) {
    // Yields the offset of every 6-int slot whose value is set (not -1).
    fun scan(): Sequence<Int> = sequence {
        var index = 0
        for (pool in source.segments) {
            var slot = 0
            // slot restarts for each segment, but index keeps counting, so yielded offsets span
            // all segments.
            while (slot < pool.size) {
                if (source.valueAt(index) != -1) {
                    yield(index)
                }
                slot += 6
                index += 6
            }
        }
    }
}
