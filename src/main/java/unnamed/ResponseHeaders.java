/*
 * A non-instantiable static bridge, so Java code can call Ktor's Kotlin extension contentLength as
 * a plain method.
 */
package unnamed;

import io.ktor.http.HttpMessage;
import io.ktor.http.HttpMessagePropertiesKt;

/** Hands on to Ktor's header properties of an HTTP message. */
public final class ResponseHeaders {
    private ResponseHeaders() {
    }

    /** The Content-Length header's value, or null. */
    public static Long contentLength(HttpMessage message) {
        return HttpMessagePropertiesKt.contentLength(message);
    }
}
