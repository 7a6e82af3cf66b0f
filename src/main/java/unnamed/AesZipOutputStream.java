/*
 * Writes one zip entry encrypted with AES and hands the encrypting base stream whole 16-byte
 * blocks. createEntry builds the encrypter and writes its salt and password verifier ahead of the
 * data. write keeps any tail shorter than 16 bytes in buffer between calls. closeEntry flushes
 * that tail, finishes the MAC and writes its first 10 bytes after the data, and only then lets the
 * base class close the entry.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.crypto.Mac;

import net.lingala.zip4j.crypto.Encrypter;

public final class AesZipOutputStream extends EncryptingOutputStream {
    /**
     * Holds bytes not yet passed on; bufferLength stays in 0..15 after every write because a full
     * buffer is sent at once.
     */
    public byte[] buffer = new byte[16];
    public int bufferLength;

    public AesZipOutputStream(EntryOutputStream entryOutput, EntryParams params, char[] cArr, boolean changeInTime) throws IOException {
        super(entryOutput, params, cArr, changeInTime);
    }

    @Override
    public final void closeEntry() throws IOException {
        int i = this.bufferLength;
        if (i != 0) {
            super.write(this.buffer, 0, i);
            this.bufferLength = 0;
        }
        // Bytes still pending in the MAC buffer are fed to it before doFinal so that the MAC
        // covers them.
        MacBuffer macBuffer = ((AesEncrypter) this.encrypter).macBuffer;
        if (((ByteArrayOutputStream) macBuffer.pending).size() > 0) {
            macBuffer.flush(0);
        }
        byte[] macBytes = ((Mac) macBuffer.mac).doFinal();
        byte[] bArr = new byte[10];
        System.arraycopy(macBytes, 0, bArr, 0, 10);
        EntryOutputStream entryOutput = this.output;
        entryOutput.getClass();
        entryOutput.write(bArr, 0, bArr.length);
        super.closeEntry();
    }

    @Override
    public final Encrypter createEntry(EntryParams params, char[] cArr, boolean changeInTime) throws IOException {
        AesEncrypter aesEncrypter = new AesEncrypter(cArr, params.keyStrength, changeInTime);
        EntryOutputStream entryOutput = this.output;
        byte[] bArr = aesEncrypter.saltBytes;
        entryOutput.write(bArr);
        EntryOutputStream entryOutput2 = this.output;
        byte[] bArr2 = aesEncrypter.verifierBytes;
        entryOutput2.write(bArr2);
        return aesEncrypter;
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        int i3 = this.bufferLength;
        byte[] bArr2 = this.buffer;
        // Example: bufferLength 5 and i2 30. 11 bytes fill the buffer, which is written; length is
        // 11, length2 19 and i4 3, so the last 3 bytes (from i + 27) are kept and 16 bytes from i
        // + 11 go straight through.
        if (i2 >= 16 - i3) {
            System.arraycopy(bArr, i, bArr2, i3, 16 - i3);
            super.write(bArr2, 0, bArr2.length);
            // Read before bufferLength is reset below, because length must be the count just used
            // to fill the buffer.
            int length = 16 - this.bufferLength;
            int length2 = i2 - length;
            this.bufferLength = 0;
            if (length2 != 0) {
                int i4 = length2 % 16;
                if (i4 != 0) {
                    System.arraycopy(bArr, i + (length2 + length) - i4, bArr2, 0, i4);
                    this.bufferLength = i4;
                    length2 -= i4;
                }
            }
            super.write(bArr, i + length, length2);
            return;
        }
        // Input that cannot complete a block is only copied, and nothing reaches the base stream
        // until a later write or closeEntry.
        System.arraycopy(bArr, i, bArr2, i3, i2);
        this.bufferLength += i2;
    }

    @Override
    public final void write(byte[] bArr) throws IOException {
        write(bArr, 0, bArr.length);
    }

    @Override
    public final void write(int i) throws IOException {
        write(new byte[]{(byte) i}, 0, 1);
    }
}
