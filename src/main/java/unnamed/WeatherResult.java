package unnamed;

/** The outcome of a weather look-up: the weather, a rejected API key, or no weather available. */
public abstract class WeatherResult {
}
