/*
 * windowSize and popupSize are packed longs too: width in the high 32 bits, height in the low 32
 * bits.
 */
package unnamed;

/** Compose's PopupPositionProvider: where a popup goes, packed x (high 32 bits) and y (low 32). */
public interface PositionProvider {
    long calculatePosition(PixelRect anchor, long windowSize, LayoutDir direction, long popupSize);
}
