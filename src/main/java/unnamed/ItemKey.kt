package unnamed

/** The key ItemKeyElement attaches to an item. */
data class ItemKey(val value: Any?)
