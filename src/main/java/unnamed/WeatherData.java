/*
 * An immutable reading that is built once and read through its public final fields.
 */
package unnamed;

/** Current weather at a place; humidity (percent) and wind may be missing. */
public final class WeatherData extends WeatherResult {
    public final double temperature;
    public final String condition;
    public final String city;
    public final TemperatureUnit unit;
    /**
     * Humidity and wind are boxed so that null can stand for a missing value, while temperature is
     * a primitive and is always present.
     */
    public final Integer humidity;
    public final Double wind;

    public WeatherData(double temperature, String condition, String city, TemperatureUnit unit, Integer humidity, Double wind) {
        this.temperature = temperature;
        this.condition = condition;
        this.city = city;
        this.unit = unit;
        this.humidity = humidity;
        this.wind = wind;
    }
}
