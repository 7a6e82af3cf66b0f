/*
 * Keeps one Compose Path in a final field, set at construction.
 */
package unnamed;

import androidx.compose.ui.graphics.Path;

/** Holds the path a draw lambda fills over the content. */
public final class PainterHolder {
    public final Path painter;

    public PainterHolder(Path painter) {
        this.painter = painter;
    }
}
