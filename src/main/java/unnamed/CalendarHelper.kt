package unnamed

/** Adds events to the phone's calendar for [service], into the calendar [calendarIdSource] names. */
class CalendarHelper(@JvmField val service: Any, @JvmField val calendarIdSource: Any)
