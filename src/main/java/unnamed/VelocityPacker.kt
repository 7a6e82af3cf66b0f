/*
 * Stores x's float bits in the high half and y's in the low half.
 */
package unnamed

/** Packs an x and y velocity into a Long as [PackedVelocity] reads it. */
object VelocityPacker {
    fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}
