/*
 * Wraps an OkHttp Http2Connection and builds a FrameWriter over the writer it holds at
 * construction. terminate shuts the whole connection down. writeData sends a window-update frame,
 * not data.
 */
package unnamed;

import java.io.IOException;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Writer;

/** Hands on to OkHttp's Http2Connection: its frame writer, and failing the whole connection. */
public final class Connection {
    public final Http2Connection connection;
    public final FrameWriter writer;

    public Connection(Http2Connection connection) {
        this.connection = connection;
        this.writer = new FrameWriter(connection.getWriter());
    }

    /** Closes the connection with the given codes and cause. */
    public void terminate(ErrorCode connectionCode, ErrorCode streamCode, IOException cause) {
        // Per OkHttp, connectionCode goes to the peer for the connection, and streamCode closes
        // every open stream.
        this.connection.close$okhttp(connectionCode, streamCode, cause);
    }

    /** Hands on to OkHttp's Http2Writer. */
    public static final class FrameWriter {
        public final Http2Writer writer;

        public FrameWriter(Http2Writer writer) {
            this.writer = writer;
        }

        /** Writes a WINDOW_UPDATE frame granting bytes more to the stream (0: the connection). */
        public void writeData(long bytes, int streamId) throws IOException {
            // The library takes streamId first, so the order is swapped. Example: writeData(65535,
            // 3) grants stream 3 that many more bytes. HTTP/2 needs bytes between 1 and 2^31−1.
            this.writer.windowUpdate(streamId, bytes);
        }
    }
}
