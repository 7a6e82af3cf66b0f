/*
 * Splits one Long into two floats by raw bit pattern, the high half as x and the low half as y.
 */
package unnamed

/** Reads a velocity packed in a Long: x in the high 32 bits, y in the low ones, as float bits. */
object PackedVelocity {
    fun x(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

    /**
     * toInt keeps only the low 32 bits, so the x half never leaks into y.
     */
    fun y(packed: Long): Float = Float.fromBits(packed.toInt())

    fun describe(packed: Long): String = "(" + x(packed) + ", " + y(packed) + ") px/sec"
}
