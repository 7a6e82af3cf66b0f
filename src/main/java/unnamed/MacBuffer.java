/*
 * Feeds an HMAC-SHA1 through a byte buffer: update collects input and hands everything held to mac
 * before a chunk would push the buffer past 4096 bytes. flush(keep) passes all but the last keep
 * bytes and then empties the buffer.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.security.GeneralSecurityException;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** An HMAC-SHA1 fed through a buffer, as zip4j's MacBasedPRF: input is collected and handed to mac in chunks. */
public final class MacBuffer {
    private static final int BUFFER_SIZE = 4096;
    public final Mac mac;
    public final ByteArrayOutputStream pending = new ByteArrayOutputStream(BUFFER_SIZE);

    public MacBuffer(byte[] key) throws GeneralSecurityException {
        this.mac = Mac.getInstance("HmacSHA1");
        this.mac.init(new SecretKeySpec(key, "HmacSHA1"));
    }

    public void update(byte[] b, int off, int len) {
        // For example, 4000 bytes pending plus 200 more exceeds 4096, so the 4000 go to mac before
        // the 200 are buffered; a single chunk larger than 4096 is still buffered whole.
        if (this.pending.size() + len > BUFFER_SIZE) {
            flush(0);
        }
        this.pending.write(b, off, len);
    }

    /** Hands the pending bytes but the last keep to mac and empties the buffer. */
    public void flush(int keep) {
        byte[] bytes = this.pending.toByteArray();
        this.mac.update(bytes, 0, bytes.length - keep);
        this.pending.reset();
    }
}
