/*
 * A read-only view for the scanner: the segment arrays plus a flat index lookup across them.
 */
package unnamed

/** What IntArrayScanner walks: segments of 6-int slots, and the value at an offset counted over all of them. */
interface SegmentSource {
    val segments: List<IntArray>

    fun valueAt(index: Int): Int
}
