/*
 * Pops one canvas save, then resets the packed size, so each call needs exactly one earlier save.
 */
package unnamed;

/** The end of Compose's withTransform: restores the canvas and the size saved before the transform. */
public final class DrawContextUtils {
    private DrawContextUtils() {
    }

    public static void restore(CanvasDrawContext context, long size) {
        context.getCanvas().restore();
        context.setSize(size);
    }
}
