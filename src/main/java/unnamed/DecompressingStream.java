/*
 * An abstract InputStream over one zip entry's data from an EntrySourceStream. Subclasses do the
 * reading, and both finishing the entry and closing forward to the source.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

/**
 * Reads one zip entry's data from its source, decompressing it (as zip4j's
 * DecompressedInputStream).
 */
public abstract class DecompressingStream extends InputStream {
    public final EntrySourceStream source;

    public DecompressingStream(EntrySourceStream source) {
        this.source = source;
    }

    /**
     * Called once the entry's data has been read.
     */
    public void onEntryEnd(InputStream inputStream, int pushedBack) throws IOException {
        this.source.onEntryEnd(inputStream, pushedBack);
    }

    /**
     * Returns read-ahead bytes that belong after the entry to the stream; gives how many.
     */
    public int pushBackRemaining(PushbackInputStream stream) throws IOException {
        // This base reads nothing ahead, so it returns 0; a subclass that buffers past the entry's
        // end must push those bytes back and return their count.
        return 0;
    }

    @Override
    public void close() throws IOException {
        // Closes the underlying source as well, not only this stream.
        this.source.close();
    }
}
