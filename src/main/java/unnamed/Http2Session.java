/*
 * Keeps an OkHttp HTTP/2 connection together with a StreamWriter over its frame writer and a set
 * of pushed stream ids still pending. The writer is fetched once, in the constructor, so every
 * reset goes through that same writer.
 */
package unnamed;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Writer;

/**
 * Hands on to OkHttp's Http2Connection for pushed streams: its frame writer, and the ids of pushed
 * streams still pending here (the connection keeps its own set private).
 */
public final class Http2Session {
    public final Http2Connection connection;
    public final StreamWriter writer;
    /**
     * LinkedHashSet keeps the ids in the order they were added and holds each id only once.
     */
    public final Set<Integer> pendingPushes = new LinkedHashSet<>();

    public Http2Session(Http2Connection connection) {
        this.connection = connection;
        this.writer = new StreamWriter(connection.getWriter());
    }

    /** Hands on to OkHttp's Http2Writer. */
    public static final class StreamWriter {
        public final Http2Writer writer;

        public StreamWriter(Http2Writer writer) {
            this.writer = writer;
        }

        /** Writes a RST_STREAM frame. */
        public void resetStream(int streamId, ErrorCode errorCode) throws IOException {
            // Goes through the connection's own frame writer; a write failure reaches the caller
            // as IOException.
            this.writer.rstStream(streamId, errorCode);
        }
    }
}
