/*
 * Deletes a file or a whole directory tree, returning false if any entry remains.
 */
package unnamed;

import java.io.File;
import kotlin.io.FilesKt;

/** Kotlin's File.deleteRecursively. */
public final class uj1 {
    private uj1() {
    }

    public static boolean g0(File file) {
        return FilesKt.deleteRecursively(file);
    }
}
