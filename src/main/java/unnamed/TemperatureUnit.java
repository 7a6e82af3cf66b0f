/*
 * Two units. TextFormatter tests only for FAHRENHEIT, which gives °F and mph, and treats any other
 * value as °C with km/h.
 */
package unnamed;

/** The unit weather temperatures are given in. */
public enum TemperatureUnit {
    CELSIUS,
    FAHRENHEIT
}
