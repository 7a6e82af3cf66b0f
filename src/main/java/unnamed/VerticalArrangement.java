/*
 * Callers pass outPositions alongside sizes, and the arrangement fills it with positions rather
 * than returning them.
 */
package unnamed;

/** A vertical arrangement of a column's children (the merged classes' form of Compose's Arrangement.Vertical). */
public interface VerticalArrangement {
    float getDefaultSpacing();

    void arrangeVertically(int totalSize, MeasureDensity scope, int[] sizes, int[] outPositions);
}
