/*
 * Re-exports Compose's single Fill draw style instance as INSTANCE.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.Fill;

/** Compose's Fill draw style. */
public final class FillStyle {
    public static final Fill INSTANCE = Fill.INSTANCE;

    private FillStyle() {
    }
}
