package unnamed

/** What adding a calendar event gave. */
sealed interface CalendarInsertResult

/** The event was added from [startMillis] to [endMillis]. */
class CalendarEventCreated(@JvmField val startMillis: Long, @JvmField val endMillis: Long, @JvmField val title: String) :
    CalendarInsertResult

/** No writable calendar was found. */
object NoCalendar : CalendarInsertResult

/** Permission missing or the insert failed. */
object CalendarFailed : CalendarInsertResult
