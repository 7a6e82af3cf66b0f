/*
 * Each flow here is the store's own object, not a copy, so a value saved through the store shows
 * here at once.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow
import okhttp3.OkHttpClient

/**
 * The Home Assistant settings the service asks with (URL, long-lived token, language, timeout), as the
 * settings screen stores them, and the HTTP client used for it.
 */
class HomeAssistantSession(settings: HomeAssistantSettingsStore, val httpClient: OkHttpClient) {
    val baseUrl: StateFlow<String> = settings.baseUrl
    val token: StateFlow<String> = settings.token
    val language: StateFlow<String> = settings.language
    val timeoutSeconds: StateFlow<Int> = settings.responseTimeoutSec
}
