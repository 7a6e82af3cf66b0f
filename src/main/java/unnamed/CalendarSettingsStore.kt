package unnamed

import android.content.SharedPreferences

/** The calendar new events go to (the provider's id; 0 lets the app choose). */
class CalendarSettingsStore(settings: TaggedHolder) :
    LongPreference(settings.value as SharedPreferences, "target_calendar_id", 0L)
