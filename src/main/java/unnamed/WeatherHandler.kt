/*
 * Answers the weather intent step by step: it checks the key, picks the spoken place or else the
 * current position, refreshes the endpoint, builds a client from the key, and turns the client's
 * result into text. If a step can't go on, the handler returns a message string instead of
 * weather.
 */
package unnamed

/**
 * The weather intent: the current weather at the spoken place, or where the phone is, from
 * OpenWeatherMap with the key and unit of the weather settings.
 */
class WeatherHandler(
    private val formatter: TextFormatter,
    private val clients: Callback<*>,
    private val here: BriefContext,
    private val settings: WeatherSettingsStore,
) : Intent2 {
    override val intent: Intent3
        get() = Intent3.Weather

    override val key: String
        get() = "weather"

    override suspend operator fun invoke(e: ClassificationResult): Any? {
        val apiKey = settings.apiKey.value.trim()
        if (apiKey.isEmpty()) return "No weather key set.\nSettings \u2192 Weather \u2192 paste your OpenWeatherMap key."
        // A missing or non-String location slot counts as no place, so the phone's position is
        // used instead.
        val place = (e.slots["location"] as? String)?.trim().orEmpty()
        val request = if (place.isNotEmpty()) {
            WeatherRequest(place, null, null)
        } else {
            val position = here.currentPosition() ?: return "Where? Location permission or a fix is missing."
            WeatherRequest(null, position, null)
        }
        // Re-reads the base-URL setting into WeatherEndpoint.baseUrl before each look-up, so a
        // changed setting applies to the next request.
        settings.loadEndpoint()
        val client = clients.invoke(apiKey) as WeatherFetcher
        // An exception from loadWeather becomes null and falls to the generic message, as does
        // WeatherResults.UNAVAILABLE.
        return when (val result = runCatching { client.loadWeather(request, settings.unit.value) }.getOrNull()) {
            is WeatherData -> formatter.format(result)
            is BadKey -> "Weather: API key rejected (401)"
            else -> if (place.isNotEmpty()) "Couldn't get the weather for $place" else "Couldn't get the weather"
        }
    }
}
