package unnamed

/**
 * The message notifications as the morning brief reads them: the ones shown now, joined with the
 * notification log of the day.
 */
class MessageLog(private val dao: NotificationLogDao) {
    /**
     * The messages of the day that holds [nowMs]: conversations shown now or logged since the
     * start of the day, by app. Messages count the logged posts plus the shown conversations that
     * have none logged.
     */
    suspend fun loadSince(nowMs: Long): NotificationSummary {
        val shown = snapshot()
        val posts = dao.postsSince(Chunk.now(nowMs).start)
        val (shownMessages, other) = shown.partition { it.conversationKey != null }
        val names = shownMessages.associate { it.packageName to it.appName }
        val packages = LinkedHashSet<String>()
        posts.mapTo(packages) { it.packageName }
        shownMessages.mapTo(packages) { it.packageName }
        val apps = packages.map { packageName ->
            val logged = posts.filter { it.packageName == packageName }
            val loggedKeys = logged.mapTo(HashSet()) { it.conversationKey }
            val unlogged = shownMessages.filter { it.packageName == packageName && it.conversationKey !in loggedKeys }
            AppMessages(
                packageName,
                names[packageName] ?: packageName,
                loggedKeys.size + unlogged.mapTo(HashSet()) { it.conversationKey }.size,
                logged.size + unlogged.sumOf { it.messages },
            )
        }
        return NotificationSummary(apps.sortedByDescending { it.messages }, other.size)
    }

    companion object {
        /** The notifications shown now, kept up to date by the notification listener. */
        @JvmField
        @Volatile
        var active: List<ActiveNotification> = emptyList()

        @JvmStatic
        fun snapshot(): List<ActiveNotification> = active
    }
}
