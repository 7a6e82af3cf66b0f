// Stand-in for OpenWeatherMap (api.openweathermap.org can't be had here): an HTTP server on 127.0.0.1 that
// answers the two calls the app's weather client makes. /geo/1.0/direct looks a place name up in a small table
// of cities; /data/2.5/weather makes the weather up from the coordinates (no live data: warmer towards the
// equator). Like the service, it refuses any API key but its own with 401. `pointAppAt` sets the app's
// "openweather_base_url" weather setting to it.
package standin

import android.content.Context
import com.sun.net.httpserver.HttpExchange
import kotlin.math.abs
import org.json.JSONArray
import org.json.JSONObject

/**
 * Replies carry far fewer fields than OpenWeatherMap's: a weather item has only main, with no id,
 * description or icon, and there is no coord, sys or dt.
 */
class WeatherHost(private val apiKey: String) : LocalHost() {
    private class City(val name: String, val state: String?, val country: String, val lat: Double, val lon: Double)

    private val cities = listOf(
        City("London", null, "GB", 51.5074, -0.1278),
        City("Paris", null, "FR", 48.8566, 2.3522),
        City("Berlin", null, "DE", 52.52, 13.405),
        City("Tokyo", null, "JP", 35.6762, 139.6503),
        City("Sydney", "New South Wales", "AU", -33.8688, 151.2093),
        City("New York", "New York", "US", 40.7128, -74.006),
        City("Portland", "Oregon", "US", 45.5152, -122.6784),
        City("Portland", "Maine", "US", 43.6591, -70.2568),
    )

    val url: String get() = origin

    /** Makes the app's weather client ask this host. */
    fun pointAppAt(context: Context) {
        context.getSharedPreferences("weather_settings", Context.MODE_PRIVATE).edit()
            .putString("openweather_base_url", url).commit()
    }

    override fun serve(exchange: HttpExchange) {
        val query = exchange.queryParameters()
        if (query["appid"] != apiKey) return exchange.sendJson(401, JSONObject().put("cod", 401).put("message", "Invalid API key"))
        when (exchange.requestURI.path) {
            "/geo/1.0/direct" -> {
                val name = query["q"].orEmpty().trim()
                // Only an exact, case-insensitive city name matches, so a query such as London,GB,
                // which OpenWeatherMap resolves, finds nothing here.
                val found = cities.filter { it.name.equals(name, ignoreCase = true) }.take(query["limit"]?.toIntOrNull() ?: 5)
                exchange.sendJson(200, JSONArray(found.map {
                    JSONObject().put("name", it.name).put("lat", it.lat).put("lon", it.lon).put("country", it.country)
                        .apply { if (it.state != null) put("state", it.state) }
                }))
            }
            "/data/2.5/weather" -> {
                val lat = query["lat"]?.toDoubleOrNull()
                val lon = query["lon"]?.toDoubleOrNull()
                if (lat == null || lon == null) return exchange.sendJson(400, JSONObject().put("cod", 400).put("message", "wrong latitude"))
                // Any units but imperial give Celsius, whereas OpenWeatherMap gives Kelvin when
                // units is left out.
                exchange.sendJson(200, weather(lat, lon, query["units"] == "imperial"))
            }
            else -> exchange.sendJson(404, JSONObject().put("cod", 404))
        }
    }

    private fun weather(lat: Double, lon: Double, imperial: Boolean): JSONObject {
        val celsius = 28 - 0.4 * abs(lat)
        val windMetres = 2 + abs(lat) % 6
        val condition = if (celsius < 0) "Snow" else listOf("Clear", "Clouds", "Rain")[(abs(lon) % 3).toInt()]
        val near = cities.firstOrNull { abs(it.lat - lat) < 0.5 && abs(it.lon - lon) < 0.5 }
        return JSONObject()
            .put("name", near?.name.orEmpty())
            .put("main", JSONObject().put("temp", if (imperial) celsius * 9 / 5 + 32 else celsius).put("humidity", 40 + (abs(lon) % 50).toInt()))
            .put("weather", JSONArray().put(JSONObject().put("main", condition)))
            .put("wind", JSONObject().put("speed", if (imperial) windMetres * 2.23694 else windMetres))
    }
}
