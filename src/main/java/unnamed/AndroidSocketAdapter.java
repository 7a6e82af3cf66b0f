/*
 * Adapts TLS sockets to the Android SSLSockets API, which exists from API level 29. isSupported
 * gates the adapter on the SDK level and matchesSocket checks each socket. configureTlsExtensions
 * enables session tickets and sets the ALPN protocol names before the handshake, and
 * getSelectedProtocol reads the negotiated protocol back afterwards.
 */
package unnamed;

import android.net.ssl.SSLSockets;
import android.os.Build;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class AndroidSocketAdapter implements SocketAdapter {
    @Override
    public final boolean isSupported() {
        Platforms platforms = Platforms.INSTANCE;
        // Only the SDK level decides this; API 29 is where SSLSockets and
        // SSLSocket.getApplicationProtocol were added.
        return Build.VERSION.SDK_INT >= 29;
    }

    @Override
    public final boolean matchesSocket(SSLSocket socket) {
        return SSLSockets.isSupportedSocket(socket);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket socket) {
        try {
            String applicationProtocol = socket.getApplicationProtocol();
            // An empty string means no protocol was negotiated, so it is reported as null, the
            // same as a missing value.
            if (applicationProtocol != null && !applicationProtocol.equals("")) {
                return applicationProtocol;
            }
            return null;
        } catch (UnsupportedOperationException unused) {
            return null;
        }
    }

    @Override
    public final void configureTlsExtensions(SSLSocket socket, String hostname, List list) throws IOException {
        Objects.requireNonNull(list);
        try {
            SocketCompat.enableSessionTickets(socket);
            SSLParameters sslParameters = socket.getSSLParameters();
            Platforms platforms = Platforms.INSTANCE;
            // SSLParameters takes an array, so the protocol names derived from the list are copied
            // into one.
            sslParameters.setApplicationProtocols((String[]) AlpnUtils.protocolNames(list).toArray(new String[0]));
            socket.setSSLParameters(sslParameters);
        } catch (IllegalArgumentException e) {
            throw new IOException("Android internal error", e);
        }
    }
}
