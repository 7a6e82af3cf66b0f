package unnamed

import android.content.SharedPreferences

/** The calendar new events go to (the provider's id; -1 while none is chosen). */
class CalendarSettingsStore(settings: TaggedHolder) :
    LongPreference(settings.value as SharedPreferences, "target_calendar_id", -1L)
