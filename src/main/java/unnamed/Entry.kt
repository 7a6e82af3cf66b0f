package unnamed

/** Conversation entries answered by one handler, and how many of them succeeded. */
data class Entry(@JvmField val handler: String, @JvmField val total: Int, @JvmField val successful: Int)
