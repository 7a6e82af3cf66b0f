/*
 * Loads the limiter settings from SharedPreferences once, at construction, into state flows. When
 * the keys are absent it defaults to 10 requests per 60 seconds.
 */
package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow

/** How many agent requests the rate limiter lets through in how many seconds. */
class RateLimitSettings(private val prefs: SharedPreferences) {
    @JvmField
    val maxRequests = MutableStateFlow(prefs.getInt("max_requests", 10))

    @JvmField
    val windowSeconds = MutableStateFlow(prefs.getInt("window_seconds", 60))
}
