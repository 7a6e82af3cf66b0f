/*
 * Holds one android.graphics.Paint in a final field, fixed once at construction.
 */
package unnamed;

import android.graphics.Paint;

/** Compose ui-graphics AndroidPaint: a Compose paint backed by an android.graphics.Paint. */
public final class PaintWrapper {
    public final Paint nativePaint;

    public PaintWrapper(Paint nativePaint) {
        this.nativePaint = nativePaint;
    }
}
