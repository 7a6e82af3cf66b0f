/*
 * A mutable vector of floats indexed by dimension.
 */
package unnamed

/**
 * The values of an animation in each dimension, by index (Compose's AnimationVector, whose indexed
 * access is internal to Compose).
 */
class AnimationVector(private val values: FloatArray) {
    fun size(): Int = values.size

    /**
     * An index outside 0 until size throws.
     */
    fun get(index: Int): Float = values[index]

    /**
     * The value comes before the index, the reverse of the usual order.
     */
    fun set(value: Float, index: Int) {
        values[index] = value
    }

    /** A new vector of the same size, all zero. */
    fun newVector(): AnimationVector = AnimationVector(FloatArray(values.size))
}
