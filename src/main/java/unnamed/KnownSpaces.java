/*
 * Two shared ColorModelSpec values, built once when the class loads: PRIMARY wraps sRGB and
 * SECONDARY wraps Oklab.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;

/** The colour spaces with prebuilt connectors: sRGB and Oklab (Compose ui-graphics ColorSpaces). */
public final class KnownSpaces {
    public static final ColorModelSpec PRIMARY = new ColorModelSpec(ColorSpaces.INSTANCE.getSrgb());
    public static final ColorModelSpec SECONDARY = new ColorModelSpec(ColorSpaces.INSTANCE.getOklab());

    private KnownSpaces() {
    }
}
