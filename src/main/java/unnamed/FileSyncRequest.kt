/*
 * Declares the owner of export settings and the data of one sync call.
 */
package unnamed

/** Owns a file sync's export settings. */
interface FileSyncOwner {
    val settings: ExportSettings
}

/** A request to sync [items] of [scope] with [config]. */
data class PerformSyncRequest(val scope: String, val config: SyncConfig, val items: List<Any?>)
