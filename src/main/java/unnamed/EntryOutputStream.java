/*
 * Counts every byte written for the current entry and refuses writes once closeEntry has been
 * called.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/** Writes one zip entry's data to the archive stream (zip4j's ZipEntryOutputStream). */
public final class EntryOutputStream extends OutputStream {
    public final OutputStream out;
    public long bytesWritten;
    public boolean entryClosed;

    public EntryOutputStream(OutputStream out) {
        this.out = out;
    }

    @Override
    public void write(int b) throws IOException {
        // Only the low eight bits of b are written, as the OutputStream contract requires.
        write(new byte[]{(byte) b}, 0, 1);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        if (this.entryClosed) {
            throw new IllegalStateException("ZipEntryOutputStream is closed");
        }
        this.out.write(b, off, len);
        // The count is updated only after the write succeeds, so a failed write leaves it
        // unchanged.
        this.bytesWritten += len;
    }

    /** Ends the entry; the archive stream stays open for the next one. */
    public void closeEntry() {
        this.entryClosed = true;
    }
}
