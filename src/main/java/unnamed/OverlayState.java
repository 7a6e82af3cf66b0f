/*
 * Immutable overlay state; the static copy rebuilds it field by field under a bit mask.
 */
package unnamed;

/**
 * What the main screen shows over its content: whether the overlay is shown, the scale it is
 * drawn at and the content a load gave it.
 */
public final class OverlayState {
    public final boolean visible;
    public final Float scale;
    public final Object content;

    public OverlayState(boolean visible, Float scale, Object content) {
        this.visible = visible;
        this.scale = scale;
        this.content = content;
    }

    /**
     * A data-class copy: each set bit of mask keeps that part of state instead of the argument,
     * 1 for visible, 8 for scale and 16 for content (bits 2 and 4 stand for parts no caller
     * changes).
     */
    public static OverlayState copy(OverlayState state, boolean visible, Float scale, Object content, int mask) {
        // For example, copy(s, true, 2f, c, 8) keeps s.scale and takes visible true and content c
        // from the arguments. Mask 25 (1 + 8 + 16) returns a copy equal to s.
        return new OverlayState((mask & 1) != 0 ? state.visible : visible,
                (mask & 8) != 0 ? state.scale : scale,
                (mask & 16) != 0 ? state.content : content);
    }
}
