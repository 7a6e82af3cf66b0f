/*
 * Adapts between Compose's Arrangement.Horizontal and arrangeHorizontally in both directions.
 * arrange wraps the density and direction and calls arrangeHorizontally. of wraps a Compose
 * arrangement, whose arrangeHorizontally unwraps them again and calls that arrangement's arrange.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * A horizontal arrangement of a row's children, under the member names the merged classes implement it by;
 * Compose's arrange hands on to arrangeHorizontally.
 */
public interface HorizontalArrangement extends Arrangement.Horizontal {
    float getDefaultSpacing();

    void arrangeHorizontally(MeasureDensity receiver, int width, int[] sizes, LayoutDir layoutDirection, int[] outPositions);

    @Override
    default void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        // Any direction other than Ltr becomes Rtl; sizes and outPositions pass through as they
        // are, so the positions land in the caller's array.
        arrangeHorizontally(new MeasureDensity(density), totalSize, sizes,
                layoutDirection == LayoutDirection.Ltr ? LayoutDir.Ltr : LayoutDir.Rtl, outPositions);
    }

    /** One of Compose's horizontal arrangements. */
    static HorizontalArrangement of(Arrangement.Horizontal arrangement) {
        return new HorizontalArrangement() {
            @Override
            public float getDefaultSpacing() {
                // A wrapped arrangement reports 0, whatever spacing the Compose arrangement itself
                // has.
                return 0.0f;
            }

            @Override
            public void arrangeHorizontally(MeasureDensity receiver, int width, int[] sizes, LayoutDir layoutDirection,
                    int[] outPositions) {
                // Converts the direction back, Ltr to Ltr and anything else to Rtl, and hands the
                // same arrays on.
                arrangement.arrange(receiver.density, width, sizes,
                        layoutDirection == LayoutDir.Ltr ? LayoutDirection.Ltr : LayoutDirection.Rtl, outPositions);
            }
        };
    }
}
