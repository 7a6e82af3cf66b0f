/*
 * Exposes OkHttp's conversion of a protocol list to ALPN names for code outside the library.
 */
package unnamed;

import java.util.List;
import okhttp3.internal.platform.Platform;

/** Hands on to OkHttp's ALPN helpers on Platform. */
public final class AlpnUtils {
    private AlpnUtils() {
    }

    /** The ALPN names of the protocols, HTTP/1.0 left out. */
    public static List<String> protocolNames(List protocols) {
        // The list is raw, so its elements are not checked here.
        return Platform.Companion.alpnProtocolNames(protocols);
    }
}
