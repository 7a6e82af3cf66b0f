/*
 * Wraps an okio BufferedSource and forwards skip to it unchanged.
 */
package unnamed;

import java.io.IOException;
import okio.BufferedSource;

/** Hands on to an okio BufferedSource. */
public final class DataSource {
    public final BufferedSource source;

    public DataSource(BufferedSource source) {
        this.source = source;
    }

    /** Reads and discards byteCount bytes. */
    public void skip(long byteCount) throws IOException {
        // okio throws EOFException when the source runs out before byteCount bytes are skipped.
        this.source.skip(byteCount);
    }
}
