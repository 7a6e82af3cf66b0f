/*
 * Stores the calendar id the picker chose, passing it straight to the settings store.
 */
package unnamed

/** The calendar picker's choice: the calendar new events go to (0 lets the app choose). */
class CalendarActions(private val store: CalendarSettingsStore) {
    fun selectCalendar(id: Long) = store.set(id)
}
