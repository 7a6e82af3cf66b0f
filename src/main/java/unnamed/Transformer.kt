/*
 * The companion's static transform lets Java call the suspend method by passing a continuation
 * itself.
 */
package unnamed

/** Transforms an input and suspends; TransformContinuation keeps what it has collected meanwhile. */
interface Transformer {
    suspend fun transform(input: Any?): Any?

    companion object {
        @JvmStatic
        suspend fun transform(transformer: Transformer, input: Any?): Any? = transformer.transform(input)
    }
}
