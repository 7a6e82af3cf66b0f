package unnamed

/** Number of conversation entries on one weekday, 0 for Sunday to 6. */
data class DayCount(@JvmField val day: Int, @JvmField val count: Int)
