package unnamed

/** Follows [source] for the [MediaAccess] that made it (kind 14). */
class StateTracker(val owner: MediaAccess, val source: Any)
