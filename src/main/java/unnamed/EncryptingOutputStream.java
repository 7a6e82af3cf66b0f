/*
 * Passes every write through the entry's encrypter and then on to the entry stream. All write
 * overloads are funnelled into write(b, off, len).
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import net.lingala.zip4j.crypto.Encrypter;

/**
 * Encrypts a zip entry's data on its way to the entry stream (zip4j's CipherOutputStream); a subclass makes the
 * encrypter and writes its header.
 */
public abstract class EncryptingOutputStream extends OutputStream {
    public final EntryOutputStream output;
    public final Encrypter encrypter;

    public EncryptingOutputStream(EntryOutputStream output, EntryParams params, char[] password,
            boolean useUtf8ForPassword) throws IOException {
        this.output = output;
        // createEntry runs inside this constructor, before any subclass field initializer. An
        // implementation must therefore work only from its arguments and the output field set just
        // above.
        this.encrypter = createEntry(params, password, useUtf8ForPassword);
    }

    /** Makes the entry's encrypter and writes what precedes the encrypted data. */
    public abstract Encrypter createEntry(EntryParams params, char[] password, boolean useUtf8ForPassword)
            throws IOException;

    @Override
    public void write(int b) throws IOException {
        write(new byte[]{(byte) b});
    }

    @Override
    public void write(byte[] b) throws IOException {
        write(b, 0, b.length);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        this.encrypter.encryptData(b, off, len);
        // The range handed to encryptData is the one written next, so the bytes sent out are
        // whatever encryptData leaves in b.
        this.output.write(b, off, len);
    }

    public void closeEntry() throws IOException {
        this.output.closeEntry();
    }

    @Override
    public void close() throws IOException {
        // Closes the whole underlying stream, not just the current entry.
        this.output.close();
    }
}
