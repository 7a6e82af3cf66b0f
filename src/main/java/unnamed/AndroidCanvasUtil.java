/*
 * Gives Java code the platform Canvas behind a Compose Canvas, for drawing calls that Compose does
 * not offer.
 */
package unnamed;

import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.Canvas;

/** Compose's nativeCanvas: the android.graphics.Canvas behind a Compose canvas. */
public final class AndroidCanvasUtil {
    private AndroidCanvasUtil() {
    }

    public static android.graphics.Canvas toNative(Canvas canvas) {
        return AndroidCanvas_androidKt.getNativeCanvas(canvas);
    }
}
