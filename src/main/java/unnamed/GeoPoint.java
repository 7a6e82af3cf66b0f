/*
 * An immutable latitude and longitude pair, both stored in degrees exactly as given.
 */
package unnamed;

/** A position as latitude and longitude in degrees. */
public final class GeoPoint {
    public final double latitude;
    public final double longitude;

    public GeoPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
