/*
 * Declares two queries on packed longs: an offset mapped from a local offset, and a size.
 */
package unnamed;

/** The coordinates of a layout node: a local offset in root coordinates and its packed size. */
public interface LayoutConstraints {
    long offsetAt(long localOffset);

    long packedSize();
}
