/*
 * Implementations may suspend, so extraction can wait on slow work.
 */
package unnamed

/** Takes the slots of one kind out of a query; an empty map when there are none. */
interface SlotExtractor {
    suspend fun extract(text: String): Map<String, Any?>
}
