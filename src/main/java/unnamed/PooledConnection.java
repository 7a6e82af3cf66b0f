/*
 * Plain mutable fields with no locking; calls starts empty, socket starts null and noNewExchanges
 * starts false.
 */
package unnamed;

import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/** A connection of OkHttp's pool: the calls carried on it, and its socket. */
public final class PooledConnection {
    public final List calls = new ArrayList();
    public boolean noNewExchanges;
    public Socket socket;
}
