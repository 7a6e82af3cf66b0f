/*
 * Decompresses entry data with an Inflater and refills inputBuffer from the source whenever the
 * inflater runs dry. lastRead remembers how many bytes were last handed over, so pushBackRemaining
 * can return unconsumed compressed bytes to a pushback stream at the end of an entry. onEntryEnd
 * and close release the inflater's native resources. The inflater and both buffers must be set
 * before the first read.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class InflatingStream extends DecompressingStream {
    public Inflater inflater;
    public byte[] inputBuffer;
    public int lastRead;
    public byte[] singleByteBuffer;

    public InflatingStream(EntrySourceStream sourceStream) {
        super(sourceStream);
    }

    @Override
    public final void onEntryEnd(InputStream inputStream, int i) throws IOException {
        Inflater inflater = this.inflater;
        if (inflater != null) {
            inflater.end();
            // Nulling the inflater keeps a later close() from ending it a second time.
            this.inflater = null;
        }
        super.onEntryEnd(inputStream, i);
    }

    @Override
    public final void close() throws IOException {
        Inflater inflater = this.inflater;
        if (inflater != null) {
            inflater.end();
        }
        super.close();
    }

    @Override
    public final int pushBackRemaining(PushbackInputStream stream) throws IOException {
        Inflater inflater = this.inflater;
        int remaining = inflater.getRemaining();
        if (remaining > 0) {
            // Example: lastRead 512 and remaining 40 push back the 40 bytes from offset 472, the
            // unconsumed tail of the last fill.
            stream.unread(this.source.buffer, this.lastRead - remaining, remaining);
        }
        return remaining;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        Inflater inflater = this.inflater;
        try {
            while (true) {
                int inflated = inflater.inflate(bArr, i, i2);
                // On a zero count the loop ends only if the inflater has finished or needs a
                // dictionary; otherwise it refills when input is needed and tries again.
                if (inflated != 0) {
                    return inflated;
                }
                if (inflater.finished() || inflater.needsDictionary()) {
                    break;
                }
                if (inflater.needsInput()) {
                    byte[] buffer = this.inputBuffer;
                    int read = this.source.read(buffer, 0, buffer.length);
                    this.lastRead = read;
                    // The source ending before the inflater reports finished means truncated data,
                    // which is raised as EOFException rather than returned as -1.
                    if (read == -1) {
                        throw new EOFException("Unexpected end of input stream");
                    }
                    inflater.setInput(buffer, 0, read);
                }
            }
            return -1;
        } catch (DataFormatException e) {
            throw new IOException((Throwable) e);
        }
    }

    @Override
    public final int read(byte[] bArr) throws IOException {
        return read(bArr, 0, bArr.length);
    }

    @Override
    public final int read() throws IOException {
        byte[] bArr = this.singleByteBuffer;
        if (read(bArr, 0, bArr.length) == -1) {
            return -1;
        }
        // Masks the byte to 0..255 so that -1 stays reserved for end of stream.
        return bArr[0] & 0xFF;
    }
}
