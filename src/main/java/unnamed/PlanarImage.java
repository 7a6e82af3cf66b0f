/*
 * Wraps raw image bytes with their width and height in an ImageBuffer, alongside row and column
 * padding; bounds and isInverted start unset and may be changed later.
 */
package unnamed;

import android.graphics.Rect;

public final class PlanarImage {
  public final ImageBuffer source;
  public Rect bounds;
  public final int columnPadding;
  public final int rowPadding;
  public boolean isInverted;

  public PlanarImage(byte[] data, int width, int height, int columnPadding, int rowPadding) {
    ImageBuffer buffer = new ImageBuffer(data, width, height);
    this.source = buffer;
    this.rowPadding = rowPadding;
    this.columnPadding = columnPadding;
    // Extra bytes are accepted; too few throw, e.g. 4x3 with 10 bytes gives 12 > 10.
    if (width * height > data.length) {
      throw new IllegalArgumentException(
          StringBuilders.of("Image data does not match the resolution. ", width, "x", height, " > ")
              .append(data.length)
              .toString());
    }
  }
}
