// shared: R8-outlined Kotlin "use" helper
package unnamed;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class ConfirmPadKt {
    private ConfirmPadKt() {
    }

    /** Closes the resource after the block failed with cause, keeping the cause as the thrown error. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        // A null closeable is skipped. With a null cause, any close failure propagates; otherwise
        // it is added to cause as suppressed.
        CloseableKt.closeFinally(closeable, cause);
    }
}
