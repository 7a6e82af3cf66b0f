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

    /** Deletes the posts older than the cutoff and returns how many went. */
    suspend fun deleteBefore(cutoffEpochMs: Long): Int = DbQueries.run(database, false, true, DatabaseAction(cutoffEpochMs, 19))

    /** Empties the log and returns how many posts went. */
    suspend fun deleteAll(): Int = DbQueries.run(database, false, true, ActionDispatcher(7))
}
