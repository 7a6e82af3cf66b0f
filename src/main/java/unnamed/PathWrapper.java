/*
 * Holds one android.graphics.Path in a final field, fixed at construction.
 */
package unnamed;

import android.graphics.Path;

/** Compose ui-graphics AndroidPath: a Compose path backed by an android.graphics.Path. */
public final class PathWrapper {
    public final Path nativePath;

    public PathWrapper(Path nativePath) {
        this.nativePath = nativePath;
    }
}
