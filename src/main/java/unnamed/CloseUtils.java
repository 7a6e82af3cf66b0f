// shared: Kotlin's use { } ending (closes, keeping the first failure)
package unnamed;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class CloseUtils {
    private CloseUtils() {
    }

    /**
     * A close failure is added to a non-null cause as a suppressed exception instead of being
     * thrown; a null closeable does nothing.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
