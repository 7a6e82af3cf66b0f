/*
 * Looks up the current weather for one request and returns either the result or
 * WeatherResults.UNAVAILABLE. A non-blank place takes priority over the position: the place is
 * resolved to a Location, whose coordinates and name go to fetchCurrentWeather. Without a place,
 * the request's position is used with its name, or with an empty name. Network and JSON errors
 * turn into UNAVAILABLE instead of propagating.
 */
package unnamed;

import java.io.IOException;

import kotlin.jvm.functions.Function2;

import org.json.JSONException;

/**
 * The blocking body of WeatherClient.loadWeather, run on the background dispatcher: a spoken place
 * is geocoded first; without one the request's position is used.
 */
public final class FetchWeatherFunction implements Function2<Object, Object, Object> {
    public final WeatherClient client;
    public final WeatherRequest request;
    public final TemperatureUnit unit;
    public final int kind;

    public FetchWeatherFunction(WeatherClient client, WeatherRequest request, TemperatureUnit unit, Object continuation, int kind) {
        this.client = client;
        this.request = request;
        this.unit = unit;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        try {
            String place = this.request.place;
            // A blank place such as "  " counts as absent, and the lookup falls through to the
            // position.
            if (place != null && !StringPad.isBlank(place)) {
                Location location = WeatherClient.findLocation(this.client, place);
                // A place that does not resolve gives UNAVAILABLE, with no attempt to use the
                // position.
                if (location == null) return WeatherResults.UNAVAILABLE;
                return WeatherClient.fetchCurrentWeather(this.client, location.coordinates, this.unit, location.name);
            }
            if (this.request.position == null) return WeatherResults.UNAVAILABLE;
            // A missing name becomes "", so fetchCurrentWeather always receives a non-null name.
            String name = this.request.positionName == null ? "" : this.request.positionName;
            return WeatherClient.fetchCurrentWeather(this.client, this.request.position, this.unit, name);
        } catch (IOException | JSONException e) {
            return WeatherResults.UNAVAILABLE;
        }
    }
}
