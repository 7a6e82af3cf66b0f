/*
 * Wraps one packed 64-bit color as a SpanPaint with no brush. getAlpha decodes the alpha from the
 * packed bits, and equals and hashCode go only by that long, so two instances with identical bits
 * are interchangeable.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;

/** Span paint of one packed color; its alpha is the color's own. */
public final class SolidColor implements SpanPaint {
    private final long color;

    public SolidColor(long color) {
        this.color = color;
    }

    @Override
    public long getColor() {
        return color;
    }

    @Override
    public Brush getBrush() {
        // Always null: this paint is described by its color alone.
        return null;
    }

    @Override
    public float getAlpha() {
        // sRGB colors keep 8 alpha bits at the top; other color spaces 10 bits above the space id.
        if ((color & 0x3f) == 0) {
            // Example: a top byte of 0x80 gives 128 / 255, about 0.50.
            return ((color >>> 56) & 0xff) / 255f;
        }
        return ((color >>> 6) & 0x3ff) / 1023f;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SolidColor && ((SolidColor) other).color == color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color);
    }

    @Override
    public String toString() {
        return "ColorStyle(value=" + ColorKt.toArgbValue(color) + ")";
    }
}
