/*
 * Each adapter reports whether its platform API is present and whether a given socket belongs to
 * it, then configures and queries such sockets.
 */
package unnamed;

import java.io.IOException;
import java.util.List;
import javax.net.ssl.SSLSocket;

/**
 * OkHttp's Android SocketAdapter (in OkHttp's Android build, not in okhttp-jvm): TLS extensions and
 * ALPN for the sockets one platform API supports.
 */
public interface SocketAdapter {
    boolean isSupported();

    boolean matchesSocket(SSLSocket socket);

    String getSelectedProtocol(SSLSocket socket);

    void configureTlsExtensions(SSLSocket socket, String hostname, List list) throws IOException;
}
