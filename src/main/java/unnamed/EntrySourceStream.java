/*
 * Subclasses read an entry's data and may override onEntryEnd, which does nothing by default, to
 * finish work once the entry has been read.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * The raw (possibly decrypted) data of one zip entry (as zip4j's CipherInputStream); buffer holds
 * the last chunk read.
 */
public abstract class EntrySourceStream extends InputStream {
    public byte[] buffer;

    /**
     * Called once the entry's data has been read; pushedBack bytes were returned to the stream.
     */
    public void onEntryEnd(InputStream inputStream, int pushedBack) throws IOException {
    }
}
