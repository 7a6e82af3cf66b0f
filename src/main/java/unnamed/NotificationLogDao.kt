/*
 * Runs the notification log's database work through DbQueries.run: an insert, a count, a
 * time-ranged read and two deletes. postsSince and countSince pass true, false as the two flags,
 * while insert and the deletes pass false, true. postsSince spells out its SQL and row mapping
 * inline, while the other calls hand prebuilt bodies to DbQueries.run.
 */
package unnamed

import androidx.room.RoomDatabase
import com.beldazo.wristotle.notifications.NotificationPost

/** Room DAO of the notification log. */
class NotificationLogDao(@JvmField val database: RoomDatabase) {
    @JvmField
    val __insertionAdapterOfNotificationPost = EntityInsertionAdapter(7)

    /** Returns the new row's id. */
    suspend fun insert(post: NotificationPost): Long =
        DbQueries.run(database, false, true, InsertBody(__insertionAdapterOfNotificationPost, post))

    suspend fun countSince(sinceEpochMs: Long): Int = DbQueries.run(database, true, false, DatabaseAction(sinceEpochMs, 18))

    /** The posts at or after the given time, oldest first. */
    suspend fun postsSince(sinceEpochMs: Long): List<NotificationPost> = DbQueries.run(database, true, false, { session: ToolSession ->
        session.open("SELECT * FROM notification_posts WHERE postedAtEpochMs >= ? ORDER BY postedAtEpochMs").use { statement ->
            statement.bindLong(sinceEpochMs, 1)
            // Column positions are looked up once, before stepping, and each lookup throws if the
            // result lacks that column.
            val id = CursorUtil.getColumnIndexOrThrow(statement, "id")
            val packageName = CursorUtil.getColumnIndexOrThrow(statement, "packageName")
            val conversationKey = CursorUtil.getColumnIndexOrThrow(statement, "conversationKey")
            val postedAt = CursorUtil.getColumnIndexOrThrow(statement, "postedAtEpochMs")
            val list = ArrayList<NotificationPost>()
            // Each step yields one row in the query's postedAtEpochMs order, and no matching rows
            // leave the list empty. use closes the statement even if the mapping throws.
            while (statement.step()) {
                list.add(
                    NotificationPost(
                        statement.getLong(id), statement.getText(packageName), statement.getText(conversationKey),
                        statement.getLong(postedAt),
                    ),
                )
            }
            list
        }
    })

    /** Deletes the posts older than the cutoff and returns how many went. */
    suspend fun deleteBefore(cutoffEpochMs: Long): Int = DbQueries.run(database, false, true, DatabaseAction(cutoffEpochMs, 19))

    /** Empties the log and returns how many posts went. */
    suspend fun deleteAll(): Int = DbQueries.run(database, false, true, ActionDispatcher(7))
}
