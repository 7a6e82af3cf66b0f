/*
 * Reads retention_days once at construction, falling back to 10 when nothing is stored. The state
 * flow then changes only through setRetentionDays, which accepts any Int.
 */
package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The conversation-history settings: how many days entries are kept. */
class ConversationSettings(@JvmField val prefs: TaggedHolder) {
    private val days = MutableStateFlow((prefs.value as SharedPreferences).getInt("retention_days", 10))

    val retentionDays: StateFlow<Int> = days

    fun setRetentionDays(value: Int) {
        prefs.putInt(value, "retention_days")
        days.value = value
    }
}
