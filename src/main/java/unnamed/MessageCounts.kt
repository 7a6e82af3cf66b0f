package unnamed

/**
 * A notification shown now: its app, the conversation it belongs to (null when it isn't a
 * message) and how many messages it holds.
 */
class ActiveNotification(val packageName: String, val appName: String, val conversationKey: String?, val messages: Int)

/** Counts the notifications shown now. */
object MessageCounts {
    @JvmStatic
    fun of(snapshot: List<ActiveNotification>): NotificationSummary {
        val (messages, other) = snapshot.partition { it.conversationKey != null }
        val apps = messages.groupBy { it.packageName }.map { (packageName, shown) ->
            AppMessages(packageName, shown.first().appName, shown.mapTo(HashSet()) { it.conversationKey }.size, shown.sumOf { it.messages })
        }
        return NotificationSummary(apps.sortedByDescending { it.messages }, other.size)
    }
}
