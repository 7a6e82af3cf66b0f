/*
 * Wraps a Compose ColorSpace and keeps its id, read once at construction through ColorSpace's
 * internal id accessor.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpace;

/** A Compose ui-graphics ColorSpace with its id (0..63, packed into colours and connector keys). */
public final class ColorModelSpec extends ConversionSpace {
    public final int id;

    public ColorModelSpec(ColorSpace space) {
        super(space);
        this.id = space.getId$ui_graphics_release();
    }
}
