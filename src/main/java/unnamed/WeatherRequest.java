/*
 * An immutable request; WeatherHandler sets either place alone or position alone, and leaves
 * positionName null.
 */
package unnamed;

/** What to get the weather for: a spoken place, or else the given position and its name. */
public final class WeatherRequest {
    public final String place;
    public final GeoPoint position;
    public final String positionName;

    public WeatherRequest(String place, GeoPoint position, String positionName) {
        this.place = place;
        this.position = position;
        this.positionName = positionName;
    }
}
