/*
 * Gives the handlers calendar access. Events between two times are loaded by CalendarEventsLoader
 * on Dispatchers.IO. The target calendar id comes from the provider passed in and is read again on
 * each call.
 */
package unnamed

import com.beldazo.wristotle.service.PebbleListenerService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The calendar as the handlers read and write it: events between two times, and the calendar that
 * new events go to (the provider's id, null while none is chosen).
 */
class ContentCaptureHolder(
    @JvmField val context: PebbleListenerService,
    private val calendarId: PebbleStateProvider,
) {
    /** The chosen calendar's id, or null. */
    fun targetCalendar(): Long? = calendarId.invoke() as Long?

    @Suppress("UNCHECKED_CAST")
    suspend fun events(beginMillis: Long, endMillis: Long): List<CalendarEvent> =
        withContext(
            Dispatchers.IO,
            CalendarEventsLoader(this, beginMillis, endMillis, null) as suspend CoroutineScope.() -> List<CalendarEvent>,
        )

    /** The day's events from the given start of day. */
    suspend fun meetingsFrom(dayStart: Long): List<CalendarEvent> = events(dayStart, dayStart + DAY_MILLIS)

    companion object {
        // 86,400,000 ms, so meetingsFrom covers exactly this span after dayStart.
        const val DAY_MILLIS = 24L * 60 * 60 * 1000
    }
}
