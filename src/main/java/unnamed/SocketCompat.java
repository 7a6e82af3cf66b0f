/*
 * Turns on TLS session tickets for one socket; the platform class it uses exists only from API 29.
 */
package unnamed;

import android.net.ssl.SSLSockets;
import javax.net.ssl.SSLSocket;

/** Hands on to Android's SSLSockets (API 29+). */
public final class SocketCompat {
    private SocketCompat() {
    }

    public static void enableSessionTickets(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }
}
