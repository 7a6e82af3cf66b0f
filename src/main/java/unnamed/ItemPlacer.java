/*
 * A single call places a measured Item at an offset given as separate x and y ints.
 */
package unnamed;

/** The scope a placement block places measured items in. */
public interface ItemPlacer {
    void placeRelativeWithLayer(Item item, int x, int y);
}
