/*
 * Both methods lock on the object, and the list keeps insertion order.
 */
package unnamed

/** Known source prefixes: a source counts as trusted when it starts with one of them. */
object PrefixLookup {
    private val prefixes = ArrayList<String>()

    @Synchronized
    fun add(prefix: String) {
        // Duplicates are skipped, and the earliest added match wins: with "a" then "ab" added,
        // "abc" gives "a".
        if (prefix !in prefixes) prefixes.add(prefix)
    }

    /** The known prefix [source] starts with, or null. */
    @Synchronized
    fun getPrefix(source: String): String? = prefixes.firstOrNull { source.startsWith(it) }
}
