/*
 * An immutable holder of the spacing that a ListBuilder passes to SpacedArrangement.
 */
package unnamed;

/** How a ListBuilder lays its items out: the space between them. */
public final class ListConfig {
    public final float spacing;

    public ListConfig(float spacing) {
        this.spacing = spacing;
    }
}
