/*
 * A static helper that draws one filled circle in a DrawScope.
 */
package unnamed;

/** Draws the stop mark at the end of a bar. */
public final class SpendingBar {
    private SpendingBar() {
    }

    /** A dot of the given color and diameter, inset from the bar's end and centered vertically. */
    public static void drawContent(DrawScope scope, long color, float stopSize, float inset) {
        long size = scope.getSize();
        float radius = stopSize / 2.0F;
        // x is the width (high half of the packed size) minus the radius and inset, and y is half
        // the height. Example: width 200, stopSize 8 and inset 4 give x 192.
        long center = ResultHandler.pack(PackedFloats.high(size) - radius - inset, PackedFloats.low(size) / 2.0F);
        DrawScope.drawCircleWithDefaults(scope, color, radius, center, null, 16);
    }
}
