package unnamed

/** Number of conversation entries in one hour of the day, 0 to 23. */
data class HourCount(@JvmField val hour: Int, @JvmField val count: Int)
