/*
 * Pairs an OkHttp HTTP/2 connection with one Writer made in the constructor. failConnection closes
 * the connection with both a connection and a stream error code.
 */
package unnamed;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

/** OkHttp's Http2Connection, with its writer's ping and connection failure as the callers use them. */
public final class MultiplexConnection {
    public final Http2Connection connection;
    public final Writer writer;

    public MultiplexConnection(Http2Connection connection) {
        this.connection = connection;
        this.writer = new Writer(connection);
    }

    public void failConnection(ErrorCode connectionCode, ErrorCode streamCode, IOException e) {
        // Kotlin exposes OkHttp's internal close to Java as close$okhttp.
        connection.close$okhttp(connectionCode, streamCode, e);
    }

    public static final class Writer {
        private final Http2Connection connection;

        Writer(Http2Connection connection) {
            this.connection = connection;
        }

        public void ping(int payload1, int payload2, boolean ack) throws IOException {
            // The frame writer takes ack first, then the two payloads.
            connection.getWriter().ping(ack, payload1, payload2);
        }
    }
}
