/*
 * Gives Java callers OkHttp's quiet socket close, so cleanup paths need not catch what close()
 * throws.
 */
package unnamed;

import java.net.Socket;
import okhttp3.internal._UtilJvmKt;

/** OkHttp's socket helpers. */
public final class IoUtil {
    private IoUtil() {
    }

    /** Closes the socket, ignoring any failure. */
    public static void closeQuietly(Socket socket) {
        _UtilJvmKt.closeQuietly(socket);
    }
}
