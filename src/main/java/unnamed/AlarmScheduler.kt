package unnamed

import android.content.Context

/** Schedules the saved alarms where [preferences] says they ring. */
class AlarmScheduler(
    @JvmField val context: Context,
    @JvmField val preferences: AlarmPreferences,
    @JvmField val repository: AlarmRepository,
)
