/*
 * Builds and groups conversation keys for the notification log. Equality comes from the data
 * class, and distinct, like any map keyed by it, relies on it.
 */
package unnamed

/** A message conversation by app: its package and its conversation key (ValueWrapper's message sessions). */
data class MediaSessionKey(val packageName: String, val key: String)

/** A logged conversation as the notification log's query reads it. */
typealias SessionRow = MediaSessionKey

/** The notification log (its DAO), as ValueWrapper reads the day's logged conversations from it. */
typealias SessionHistory = NotificationLogDao

/** The key of a notification's conversation: its shortcut where it names one, else its channel, tag and id. */
object NotificationKeys {
    @JvmStatic
    fun of(id: Int, packageName: String, shortcutId: String?, channelId: String?, tag: String?): String =
        shortcutId ?: "$packageName:$channelId:$tag:$id"
}

/** The conversations of a list, each once. */
object SessionLists {
    @JvmStatic
    fun normalize(sessions: List<MediaSessionKey>): List<MediaSessionKey> = sessions.distinct()
}

/** The day that holds a time (Chunk.now with its zone left to the default, as [defaults] says). */
object TimeBuckets {
    @JvmStatic
    fun bucketOf(timeMs: Long, defaults: Int): Chunk = Chunk.now(timeMs)
}
