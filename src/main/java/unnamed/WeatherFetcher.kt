/*
 * A suspending look-up whose result is typed Any?, so callers check its concrete type.
 */
package unnamed

/** Looks up the current weather for a request, in the unit asked for. */
interface WeatherFetcher {
    suspend fun loadWeather(request: WeatherRequest, unit: TemperatureUnit): Any?
}
