/*
 * Opens an HTTP connection that waits up to 15 s to connect and 30 s per read and follows
 * redirects.
 */
package unnamed

import java.net.HttpURLConnection
import java.net.URL

/** Opens the model download connection, asking for the bytes after [existingBytes] when given. */
open class Client {
    open fun openConnection(url: URL, existingBytes: Long?): HttpURLConnection {
        val connection = url.openConnection() as HttpURLConnection
        connection.connectTimeout = 15_000
        connection.readTimeout = 30_000
        connection.instanceFollowRedirects = true
        // "bytes=N-" asks for everything from offset N onward, so 1048576 existing bytes gives
        // "bytes=1048576-"; a server may still answer with the whole body.
        if (existingBytes != null) connection.setRequestProperty("Range", "bytes=$existingBytes-")
        return connection
    }
}
