/*
 * Builds weather watch text from one WeatherData: the city, the temperature rounded to a whole
 * number with its unit sign, and the lower-cased condition. Humidity and wind follow on a second
 * line only when present. For example, 21.5 with FAHRENHEIT and wind 9.4 gives "22°F" and "wind 9
 * mph".
 */
package unnamed

import java.util.Locale
import kotlin.math.roundToInt

/**
 * Watch text of a result; kind 11 is the current weather: "Berlin: 21°C, light rain" with the
 * humidity and wind, when known, on a second line.
 */
class TextFormatter(private val kind: Int) {
    fun format(weather: WeatherData): String {
        val unit = if (weather.unit == TemperatureUnit.FAHRENHEIT) "°F" else "°C"
        val head = "${weather.city}: ${weather.temperature.roundToInt()}$unit, ${weather.condition.lowercase(Locale.ROOT)}"
        val extra = listOfNotNull(
            weather.humidity?.let { "humidity $it%" },
            weather.wind?.let { "wind ${it.roundToInt()} ${if (weather.unit == TemperatureUnit.FAHRENHEIT) "mph" else "km/h"}" },
        )
        // With neither humidity nor wind the text stays on one line; with both, they read
        // "humidity 60%, wind 9 km/h".
        return if (extra.isEmpty()) head else head + "\n" + extra.joinToString(", ")
    }
}
