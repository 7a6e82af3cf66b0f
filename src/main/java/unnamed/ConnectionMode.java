/*
 * Declares the three speech recognition modes, from local-only to HTTP-only.
 */
package unnamed;

/** Where speech is recognised: on the phone only, over HTTP when local fails, or over HTTP only. */
public enum ConnectionMode {
    LOCAL_ONLY,
    HTTP_FALLBACK,
    HTTP_ONLY
}
