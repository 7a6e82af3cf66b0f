/*
 * A static helper that sets a view's content capture importance to yes through Compose's
 * ViewCompatShims.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.platform.coreshims.ViewCompatShims;

/** Marks a view as important for content capture (from API 30). */
public final class ContentCaptureHelper {
    private ContentCaptureHelper() {
    }

    public static void attach(View view) {
        ViewCompatShims.setImportantForContentCapture(view, ViewCompatShims.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
    }
}
