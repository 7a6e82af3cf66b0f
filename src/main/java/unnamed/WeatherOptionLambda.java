/*
 * Click action for one radio row. The index fixed at construction decides whether the unit or the
 * provider changes, and the choice goes through the view model to the store, which saves it.
 */
package unnamed;

/** The weather settings' radio rows: 0 Celsius, 1 Fahrenheit, 2 Open-Meteo, 3 OpenWeather. */
public final class WeatherOptionLambda implements Action0 {
    public final WeatherSettingsViewModel viewModel;
    public final int option;

    public WeatherOptionLambda(WeatherSettingsViewModel viewModel, int option) {
        this.viewModel = viewModel;
        this.option = option;
    }

    @Override
    public Object invoke() {
        switch (option) {
            case 0:
                viewModel.setUnit(TemperatureUnit.CELSIUS);
                break;
            case 1:
                viewModel.setUnit(TemperatureUnit.FAHRENHEIT);
                break;
            case 2:
                viewModel.setProvider(WeatherProvider.OPEN_METEO);
                break;
            // Any index other than 0, 1 or 2, negatives included, selects OPEN_WEATHER.
            default:
                viewModel.setProvider(WeatherProvider.OPEN_WEATHER);
                break;
        }
        // The action's Object result is always Unit.
        return kotlin.Unit.INSTANCE;
    }
}
