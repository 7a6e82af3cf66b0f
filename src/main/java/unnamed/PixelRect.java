/*
 * Four immutable int edges; width is right - left and height is bottom - top, so (10, 20, 110, 70)
 * is 100 by 50.
 */
package unnamed;

/** Compose's IntRect: a rectangle in pixels. */
public final class PixelRect {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public PixelRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
