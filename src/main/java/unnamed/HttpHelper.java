/*
 * Static wrappers over HttpClient for callers that handle no checked exceptions: a text body is
 * sent as UTF-8 bytes, and an IOException is rethrown unchanged without being declared.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import kotlin.Pair;

/** HttpClient's requests for callers that pass the body as text and take no checked exceptions. */
public final class HttpHelper {
    private HttpHelper() {
    }

    /** Status and body text, or null when no response arrived (see HttpClient.request). */
    public static Pair execute(String url, String method, String body, Map headers, int connectTimeoutMs, int readTimeoutMs) {
        try {
            // A null body stays null instead of becoming empty bytes.
            return HttpClient.request(url, method, headers, body != null ? body.getBytes(StandardCharsets.UTF_8) : null, connectTimeoutMs, readTimeoutMs);
        } catch (java.io.IOException e) {
            // sneakyThrow never returns; this throw only lets the method end without a return
            // value.
            throw sneakyThrow(e);
        }
    }

    public static Pair get(String url, Map headers) {
        try {
            return HttpClient.get(url, headers);
        } catch (java.io.IOException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows the exception unchanged without declaring it, as Kotlin callers would see it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception propagates even though
        // no throws clause names it.
        throw (T) thrown;
    }
}
