/*
 * Keeps view models by key in a map that preserves insertion order.
 */
package unnamed

/** The view models of one scope by key (as lifecycle's ViewModelStore). */
open class ScopedModelStore {
    val map: MutableMap<String, ScopedModel> = LinkedHashMap()
}
