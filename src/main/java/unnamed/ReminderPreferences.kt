/*
 * Adapts ReminderSettings for reminder code by exposing its max-attempts flow as a typed count
 * flow.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow

/** The reminder settings as the reminder intent reads them: how often a persistent reminder nags. */
class ReminderPreferences(@JvmField val settings: ReminderSettings) {
    /**
     * The cast is unchecked, so elements are treated as Int only when they are read.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val countPreference = CountPreference(settings.maxAttemptsFlow as StateFlow<Int>)
}

/** A count setting read as a flow. */
class CountPreference(@JvmField val countFlow: StateFlow<Int>)
