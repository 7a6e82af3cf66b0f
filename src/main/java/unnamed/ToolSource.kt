/*
 * Declares a marker key type and a suspending loader of tool maps named by part.
 */
package unnamed

/** The key of a server whose tools ValueWrapper.resolveKeyed looks up. */
interface ServerKey

/** Loads a part of a server's tools as a map; null when it has none. */
interface ToolSource {
    suspend fun load(part: String): Map<*, *>?
}
