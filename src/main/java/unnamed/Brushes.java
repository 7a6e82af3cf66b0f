package unnamed;

import androidx.compose.ui.graphics.Brush;

/** Span paints with nothing set. */
public final class Brushes {
    /** No color and no brush: unspecified color, null brush, NaN alpha. */
    public static final SpanPaint EMPTY = new SpanPaint() {
        @Override
        public long getColor() {
            return ColorKt.UNSPECIFIED;
        }

        @Override
        public Brush getBrush() {
            return null;
        }

        @Override
        public float getAlpha() {
            return Float.NaN;
        }

        @Override
        public String toString() {
            return "Unspecified";
        }
    };

    private Brushes() {
    }
}
