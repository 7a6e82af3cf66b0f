/*
 * SolidColor implements this with a null brush and an alpha decoded from its color.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;

/** How span text is painted: a packed color, or a brush with an alpha. */
public interface SpanPaint {
    long getColor();

    Brush getBrush();

    float getAlpha();
}
