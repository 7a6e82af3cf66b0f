/*
 * Places a menu vertically against an anchor. It finds the point on the anchor set by
 * anchorAlignment and lines up the point on the menu set by menuAlignment with it. The extra
 * offset is fixed at 0.
 */
package unnamed;

import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.unit.IntRect;

public final class VerticalOffsetPolicy implements VerticalMenuPosition {
    public final BiasAlignment.Vertical menuAlignment;
    public final BiasAlignment.Vertical anchorAlignment;

    public VerticalOffsetPolicy(BiasAlignment.Vertical menuAlignment, BiasAlignment.Vertical anchorAlignment) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
    }

    @Override
    public final int offset(IntRect anchorBounds, long windowSize, int menuHeight) {
        BiasAlignment.Vertical alignment = this.anchorAlignment;
        int i = anchorBounds.getHeight();
        // align(0, h) gives a position within h set by the bias: 0 for top, h/2 for center and h
        // for bottom. With anchor top 100 and height 40, a bottom anchor alignment and a top menu
        // alignment give 100 + 40 - 0 = 140, so the menu starts right under the anchor.
        int i2 = alignment.align(0, i);
        int i3 = this.menuAlignment.align(0, menuHeight);
        return anchorBounds.getTop() + i2 + -i3 + 0;
    }

        public final boolean equals(Object paramObject) {
        if (this == paramObject) {
            return true;
        }
        if (paramObject instanceof VerticalOffsetPolicy) {
            VerticalOffsetPolicy verticalOffsetPolicy = (VerticalOffsetPolicy) paramObject;
            return this.menuAlignment.equals(verticalOffsetPolicy.menuAlignment) && this.anchorAlignment.equals(verticalOffsetPolicy.anchorAlignment);
        }
        return false;
    }

        public final int hashCode() {
        int result = Float.hashCode(this.menuAlignment.getBias()) * 31;
        result = BinaryUtils.hashFloat(this.anchorAlignment.getBias(), result, 31);
        return Integer.hashCode(0) + result;
    }

        public final String toString() {
        return "Vertical(menuAlignment=" + this.menuAlignment + ", anchorAlignment=" + this.anchorAlignment + ", offset=0)";
    }
}
