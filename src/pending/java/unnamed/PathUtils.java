package unnamed;

import android.graphics.Path;

public abstract class PathUtils {

    public static final PathWrapper createPath() {
        Path path = new Path();
        PathWrapper wrapper = new PathWrapper(path);
        return wrapper;
    }

    /**
     * Always throws IllegalStateException and never returns normally.
     */
    public static final void fail(String message) {
        IllegalStateException exception = new IllegalStateException(message);
        throw exception;
    }

}
