/*
 * Ordinals follow declaration order, so Overwrite is 0 and Append is 1.
 */
package unnamed;

/** How a synced export is written: replacing the file, or added to its end. */
public enum WriteMode {
    Overwrite,
    Append
}
