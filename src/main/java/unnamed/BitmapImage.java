package unnamed;

import androidx.compose.ui.graphics.ImageBitmap;

/** Compose ui-graphics {@link ImageBitmap} under its invented name. */
public interface BitmapImage extends ImageBitmap {
}
