/*
 * Holds one base URL for the whole process, which load replaces from the settings. Because the
 * field is volatile, readers on any thread see the latest write.
 */
package unnamed;

import android.content.SharedPreferences;

/** The OpenWeatherMap base URL, the "openweather_base_url" setting. */
public final class WeatherEndpoint {
    public static final String DEFAULT_URL = "https://api.openweathermap.org";

    public static volatile String baseUrl = DEFAULT_URL;

    private WeatherEndpoint() {
    }

    public static void load(SharedPreferences settings) {
        String url = settings.getString("openweather_base_url", "");
        // A null or empty setting falls back to DEFAULT_URL; any other value is passed through
        // StringPad.trimChars with '/' before it is stored.
        baseUrl = url == null || url.isEmpty() ? DEFAULT_URL : StringPad.trimChars(url, '/').toString();
    }
}
