/*
 * The single shared instance for the no-weather outcome; the private constructor keeps it the only
 * one.
 */
package unnamed;

/** The weather result when no weather could be had. */
public final class WeatherResults extends WeatherResult {
    public static final WeatherResults UNAVAILABLE = new WeatherResults();

    private WeatherResults() {
    }

    @Override
    public final String toString() {
        return "Unavailable";
    }
}
