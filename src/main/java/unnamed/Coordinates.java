/*
 * Wraps layout coordinates so Java callers can ask whether they are attached. Callers can also map
 * points and bounds from another Coordinates into this one.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

/** Hands on to a Compose LayoutCoordinates. */
public final class Coordinates {
    public final LayoutCoordinates coordinates;

    public Coordinates(LayoutCoordinates coordinates) {
        this.coordinates = coordinates;
    }

    public boolean isAttached() {
        return this.coordinates.isAttached();
    }

    /** The packed point given in source's space, in this space. */
    public long localPositionOf(Coordinates source, long point) {
        // source supplies the space the point is given in, and this object is the target space.
        return TextPositions.localPositionOf(this.coordinates, source.coordinates, point);
    }

    /** The bounds of source in this space, clipped to source's parents when clipBounds is set. */
    public Bounds localBoundingBoxOf(Coordinates source, boolean clipBounds) {
        // Each call builds a new Bounds around Compose's result.
        return new Bounds(this.coordinates.localBoundingBoxOf(source.coordinates, clipBounds));
    }
}
