/*
 * Computes where a popup starts on one axis, keeping it inside the window.
 */
package unnamed;

/** Placement of a popup along one axis. */
public final class AlignMath {
    private AlignMath() {
    }

    /**
     * The popup's start on an axis: at {@code start} left to right, ending there right to left,
     * then moved back inside the window when it would overflow it.
     */
    public static int alignAxis(int start, int popupSize, int windowSize, boolean leftToRight) {
        int position = leftToRight ? start : start - popupSize;
        // With start 100, popup 80 and window 150 in left-to-right layout, the result is min(100,
        // 70) = 70. In right-to-left layout with start 50 the result is -30, clamped to 0. A popup
        // wider than the window always starts at 0.
        return Math.max(0, Math.min(position, windowSize - popupSize));
    }
}
