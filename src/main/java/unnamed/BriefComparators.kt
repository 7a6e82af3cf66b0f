package unnamed

/** The morning brief's orders, picked by kind: 2 orders calendar events by start time. */
class BriefComparators(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        2 -> compareValues((a as CalendarEvent).begin, (b as CalendarEvent).begin)
        else -> throw IllegalStateException("BriefComparators kind $kind")
    }
}
