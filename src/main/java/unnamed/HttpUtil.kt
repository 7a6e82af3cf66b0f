/*
 * Holds the client's name as a compile-time constant, which is copied into each use site.
 */
package unnamed

/** Names of the HTTP client. */
object HttpUtil {
    const val CLIENT_NAME = "OkHttp"
}
