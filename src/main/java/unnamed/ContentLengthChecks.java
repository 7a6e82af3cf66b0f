/*
 * A static forwarder that lets Java call Ktor's top-level checkContentLength, passing the nullable
 * declared length, the body size and the method unchanged.
 */
package unnamed;

import io.ktor.client.call.UtilsKt;
import io.ktor.http.HttpMethod;

/** Hands on to Ktor's check of a declared Content-Length against the body read. */
public final class ContentLengthChecks {
    private ContentLengthChecks() {
    }

    public static void check(Long contentLength, long bodySize, HttpMethod method) {
        UtilsKt.checkContentLength(contentLength, bodySize, method);
    }
}
