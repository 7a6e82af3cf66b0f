/*
 * Pairs a geocoded position with its display name; both are set once and never changed.
 */
package unnamed;

/** A geocoded place: its position and a display name such as "Austin, Texas". */
public final class Location {
    public final GeoPoint coordinates;
    public final String name;

    public Location(GeoPoint coordinates, String name) {
        this.coordinates = coordinates;
        this.name = name;
    }
}
