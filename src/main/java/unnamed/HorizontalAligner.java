/*
 * Computes a horizontal offset from a packed size and a position value, using a bias alignment and
 * a margin reported as 0.
 */
package unnamed;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

public final class HorizontalAligner implements Aligner {
  public final Bias alignment;

  public HorizontalAligner(Bias alignment) {
    this.alignment = alignment;
  }

  /**
   * Width is the high 32 bits of size. At or past the width, the result is half the difference,
   * rounded: width 100 and position 120 give -10, and the multiplier is 1.0 in both directions
   * since adding -0.0F leaves it unchanged. Otherwise the bias result is clamped to 0..width -
   * position, so width 100 and position 40 allow 0 to 60.
   */
  @Override
  public final int align(IntRect placeable, long size, int alignmentLinePosition, LayoutDirection layoutDirection) {
    int width = (int) (size >> 32);

    if (alignmentLinePosition >= width) {
      float multiplier = 1.0F + (layoutDirection == LayoutDirection.Ltr ? 0.0F : -0.0F);
      return Math.round(multiplier * ((float) (width - alignmentLinePosition) / 2.0F));
    } else {
      return FlatOpsKt.coerceIn(alignment.align(alignmentLinePosition, width, layoutDirection), 0, width - alignmentLinePosition);
    }
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj instanceof HorizontalAligner other && alignment.equals(other.alignment)) {
      return true;
    }
    return false;
  }

  /**
   * Depends only on the alignment's bias; Integer.hashCode(0) adds 0.
   */
  @Override
  public final int hashCode() {
    return Integer.hashCode(0) + (Float.hashCode(alignment.bias) * 31);
  }

  @Override
  public final String toString() {
    return "Horizontal(alignment=" + alignment + ", margin=" + 0 + ')';
  }
}
