/*
 * Each setter passes straight to the store; @JvmField lets Java code read store as a plain field.
 */
package unnamed

/** The weather settings section: unit, provider and OpenWeather API key, kept in [store]. */
class WeatherSettingsViewModel(@JvmField val store: WeatherSettingsStore) {
    fun setUnit(unit: TemperatureUnit) = store.setUnit(unit)

    fun setProvider(provider: WeatherProvider) = store.setProvider(provider)

    fun setApiKey(key: String) = store.setApiKey(key)
}
