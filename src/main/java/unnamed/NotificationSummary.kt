package unnamed

/** Message notifications by app (most messages first) and how many other notifications there are. */
class NotificationSummary(val apps: List<AppMessages>, val otherCount: Int)

/** One app's message notifications: its name, how many conversations and how many messages. */
class AppMessages(val packageName: String, val name: String, val conversations: Int, val messages: Int)
