/*
 * Keeps each weather setting both in SharedPreferences and in a StateFlow that is read once at
 * construction. Each setter writes the preference first and then the flow, so collectors see the
 * change at once. Enum settings are saved by constant name.
 */
package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The weather settings: temperature unit and the OpenWeatherMap API key. */
class WeatherSettingsStore(private val prefs: SharedPreferences) {
    /**
     * An empty or unknown saved name makes valueOf throw IllegalArgumentException, which falls
     * back to CELSIUS.
     */
    private val unitState = MutableStateFlow(
        runCatching { TemperatureUnit.valueOf(prefs.getString("unit", "").orEmpty()) }
            .getOrDefault(TemperatureUnit.CELSIUS),
    )
    private val apiKeyState = MutableStateFlow(prefs.getString("api_key", "").orEmpty())

    val unit: StateFlow<TemperatureUnit> = unitState
    val apiKey: StateFlow<String> = apiKeyState

    fun setUnit(value: TemperatureUnit) {
        // apply writes to disk in the background, but the in-memory preference value changes
        // immediately.
        prefs.edit().putString("unit", value.name).apply()
        unitState.value = value
    }

    /**
     * The same fallback applies here, to OPEN_METEO, for an empty or unknown saved name.
     */
    private val providerState = MutableStateFlow(
        runCatching { WeatherProvider.valueOf(prefs.getString("provider", "").orEmpty()) }
            .getOrDefault(WeatherProvider.OPEN_METEO),
    )

    val provider: StateFlow<WeatherProvider> = providerState

    fun setProvider(value: WeatherProvider) {
        prefs.edit().putString("provider", value.name).apply()
        providerState.value = value
    }

    /** Hands the "openweather_base_url" setting (the service itself when unset) to the weather client. */
    fun loadEndpoint() = WeatherEndpoint.load(prefs)

    /**
     * The key is stored exactly as given, untrimmed; WeatherHandler trims it when reading.
     */
    fun setApiKey(value: String) {
        prefs.edit().putString("api_key", value).apply()
        apiKeyState.value = value
    }
}
