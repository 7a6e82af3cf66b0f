package unnamed

/** The notification log as the morning brief reads it: how many messages were posted since a time. */
class MessageLog(private val dao: NotificationLogDao) {
    suspend fun loadSince(sinceEpochMs: Long): Int = dao.countSince(sinceEpochMs)
}
