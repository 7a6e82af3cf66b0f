/*
 * The store saves the choice by constant name, so renaming a constant resets a saved choice to
 * OPEN_METEO.
 */
package unnamed;

/** The weather service the app asks. */
public enum WeatherProvider {
    OPEN_METEO,
    OPEN_WEATHER
}
