/*
 * Groups the shown conversations by package and counts each package's distinct conversation keys
 * and messages. It returns the apps sorted by message count, highest first.
 */
package unnamed

import com.beldazo.wristotle.notifications.NotificationPost

/** Counts message conversations by app. */
object MessageCounts {
    /** Each conversation counts the messages [posts] logged in it, or one when none is. */
    @JvmStatic
    fun of(sessions: List<MediaSessionKey>, posts: List<NotificationPost> = emptyList()): NotificationSummary {
        val apps = sessions.groupBy { it.packageName }.map { (packageName, shown) ->
            val keys = shown.mapTo(HashSet()) { it.key }
            // The key set collapses duplicate sessions. Example: keys a and b, with three logged
            // posts for a and none for b, give 3 + 1 = 4 messages.
            val messages = keys.sumOf { key ->
                maxOf(1, posts.count { it.packageName == packageName && it.conversationKey == key })
            }
            AppMessages(packageName, packageName, keys.size, messages)
        }
        return NotificationSummary(apps.sortedByDescending { it.messages }, 0)
    }
}
