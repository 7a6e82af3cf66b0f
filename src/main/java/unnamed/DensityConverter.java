/*
 * Declares integer conversions in both directions, toDp and toPx.
 */
package unnamed;

public interface DensityConverter {
    int toDp(int px);

    int toPx(int value);
}
