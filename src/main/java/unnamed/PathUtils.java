/*
 * Two small helpers: one builds an empty android.graphics.Path wrapped as a Compose AndroidPath,
 * and the other always throws IllegalStateException with the given message.
 */
package unnamed;
import androidx.compose.ui.graphics.AndroidPath;

import android.graphics.Path;

public abstract class PathUtils {

    public static final AndroidPath createPath() {
        Path path = new Path();
        AndroidPath wrapper = new AndroidPath(path);
        return wrapper;
    }

    public static final void fail(String message) {
        IllegalStateException exception = new IllegalStateException(message);
        throw exception;
    }

}
