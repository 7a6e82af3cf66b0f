/*
 * A stateless static helper: asAndroidBitmap forwards to Compose's function of that name, which
 * returns the platform Bitmap behind an Android-backed ImageBitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;

/** Compose ui-graphics ImageBitmap conversions. */
public final class ImageBitmaps {
    private ImageBitmaps() {
    }

    public static Bitmap asAndroidBitmap(ImageBitmap image) {
        return AndroidImageBitmap_androidKt.asAndroidBitmap(image);
    }
}
