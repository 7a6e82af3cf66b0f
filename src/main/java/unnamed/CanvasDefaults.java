/*
 * One Canvas instance, created at class load and never reassigned, serves every placeholder use.
 */
package unnamed;

import android.graphics.Canvas;

/** The empty android.graphics.Canvas a Compose AndroidCanvas draws into until it is given one. */
public final class CanvasDefaults {
    public static final Canvas EMPTY = new Canvas();

    private CanvasDefaults() {
    }
}
