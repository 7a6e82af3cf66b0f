/*
 * Base for measured layout items; size and position are mutable fields that placement reads.
 */
package unnamed;

/** A measured layout item: its size and its position (two ints packed into a long). */
public abstract class Item {
    public int width;
    public int height;
    public long position;
}
