/*
 * Holds one mutable count, exposed to Java as a plain field.
 */
package unnamed

/** The number of audio samples read so far. */
class SampleCounter {
    @JvmField var count: Int = 0
}
