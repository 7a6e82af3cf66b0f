/*
 * Its only function always throws, so its Nothing return never completes.
 */
package unnamed

object ResourceSupport {
    /** For an executor that can be neither closed nor shut down. */
    fun closeUnsupported(): Nothing = throw UnsupportedOperationException("executor cannot be closed")
}
