/*
 * The map keeps insertion order, as a LinkedHashMap does, and accepts null keys and values.
 */
package unnamed

/** Extra values handed to a view-model factory, by key (as lifecycle's CreationExtras). */
open class Extras {
    val map: MutableMap<Any?, Any?> = LinkedHashMap()
}
