package unnamed

/** The calls a dispatcher pass took out of its ready queue. */
class CallList(val calls: List<*>)
