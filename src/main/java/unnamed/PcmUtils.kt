/*
 * Joins recorded ShortArray chunks, in list order, into a single sample array.
 */
package unnamed

/** Helpers for 16-bit PCM audio. */
object PcmUtils {
    /** Joins the recorded [chunks] (ShortArrays, [count] samples in all) into one array. */
    @JvmStatic
    fun joinChunks(count: Int, chunks: List<Any?>): ShortArray {
        // count sets the size. If it is larger than the chunks' total, the tail stays zero; if it
        // is smaller, copyInto throws.
        val joined = ShortArray(count)
        var offset = 0
        for (chunk in chunks) {
            // Any chunk that is not a ShortArray throws ClassCastException.
            val samples = chunk as ShortArray
            samples.copyInto(joined, offset)
            // Chunks of 3 and 2 samples are copied at offsets 0 and 3.
            offset += samples.size
        }
        return joined
    }
}
