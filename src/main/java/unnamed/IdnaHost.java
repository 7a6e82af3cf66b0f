/*
 * A stateless static helper: encode passes the host to OkHttp's internal toCanonicalHost and
 * returns whatever that gives back.
 */
package unnamed;

import okhttp3.internal._HostnamesCommonKt;

/** Hands on to OkHttp's host canonicalisation (IDNA, IP literals). */
public final class IdnaHost {
    private IdnaHost() {
    }

    public static String encode(String host) {
        return _HostnamesCommonKt.toCanonicalHost(host);
    }
}
