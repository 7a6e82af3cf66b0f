/*
 * Wraps one ColorSpace so that Converter can reach it through the public space field.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpace;

/** Hands on to a Compose ui-graphics ColorSpace. */
public class ConversionSpace {
    public final ColorSpace space;

    public ConversionSpace(ColorSpace space) {
        this.space = space;
    }
}
