package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import okhttp3.OkHttpClient

/** The Home Assistant settings (URL, long-lived token, language, timeout) and the HTTP client used for it. */
class HomeAssistantSession(settings: SharedPreferences, val httpClient: OkHttpClient) {
    val baseUrl: StateFlow<String> = MutableStateFlow(settings.getString("ha_base_url", "").orEmpty())
    val token: StateFlow<String> = MutableStateFlow(settings.getString("ha_token", "").orEmpty())
    val language: StateFlow<String> = MutableStateFlow(settings.getString("ha_language", "").orEmpty())
    val timeoutSeconds: StateFlow<Int> = MutableStateFlow(settings.getInt("ha_timeout_seconds", 8))
}
