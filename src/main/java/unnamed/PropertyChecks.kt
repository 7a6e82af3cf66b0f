/*
 * Always throws; returning Nothing lets a call stand wherever any value type is expected.
 */
package unnamed

/** The check behind a `lateinit` property read before it was set. */
object PropertyChecks {
    @JvmStatic
    fun throwUninitialized(propertyName: String): Nothing =
        throw UninitializedPropertyAccessException("lateinit property $propertyName has not been initialized")
}
