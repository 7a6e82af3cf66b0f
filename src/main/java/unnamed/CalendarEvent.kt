package unnamed

/** One calendar instance: its title, start and end (epoch ms), location if any, and whether it lasts all day. */
data class CalendarEvent(
    val title: String,
    val begin: Long,
    val end: Long,
    val location: String?,
    val allDay: Boolean,
)
