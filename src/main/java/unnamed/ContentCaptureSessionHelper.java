/*
 * A static wrapper that calls View.getContentCaptureSession directly, so callers must check the
 * API level first.
 */
package unnamed;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

/** A view's content capture session (API 29 and later), or null. */
public final class ContentCaptureSessionHelper {
    private ContentCaptureSessionHelper() {
    }

    public static ContentCaptureSession getSession(View view) {
        return view.getContentCaptureSession();
    }
}
