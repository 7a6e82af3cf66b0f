/*
 * The constructor makes a random salt and derives a key from it and the password. That key yields
 * the password verifier, the AES engine and, from the bytes after the cipher key, the MAC key.
 * encryptData then works in 16-byte blocks. The engine encrypts a counter block built from nonce,
 * and the output is XORed into the data. The resulting ciphertext feeds macBuffer. The nonce and
 * the finished flag carry over between calls, so successive calls form one continuous stream.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import net.lingala.zip4j.crypto.AesCipherUtil;
import net.lingala.zip4j.crypto.Encrypter;
import net.lingala.zip4j.crypto.engine.AESEngine;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.enums.AesKeyStrength;

/**
 * WinZip AES encryption of one zip entry (zip4j's AESEncrypter): a key derived from the password and a random salt,
 * AES in counter mode, and an HMAC-SHA1 of the encrypted bytes in macBuffer.
 */
public final class AesEncrypter implements Encrypter {
    private static final int BLOCK_SIZE = 16;
    public final byte[] saltBytes;
    public final byte[] verifierBytes;
    public final MacBuffer macBuffer;
    private final AESEngine engine;
    private final byte[] iv = new byte[BLOCK_SIZE];
    private final byte[] counterBlock = new byte[BLOCK_SIZE];
    private int nonce = 1;
    private boolean finished;

    public AesEncrypter(char[] password, AesKeyStrength keyStrength, boolean useUtf8ForPassword) throws ZipException {
        // An empty password can't derive a key, so it is refused before any work.
        if (password == null || password.length == 0) {
            throw new ZipException("input password is empty or null");
        }
        // Only 128- and 256-bit strengths are accepted; any other strength is refused.
        if (keyStrength != AesKeyStrength.KEY_STRENGTH_128 && keyStrength != AesKeyStrength.KEY_STRENGTH_256) {
            throw new ZipException("Invalid AES key strength");
        }
        // The salt length follows the strength, for example 16 bytes at 256 bits.
        this.saltBytes = new byte[keyStrength.getSaltLength()];
        new SecureRandom().nextBytes(this.saltBytes);
        byte[] derivedKey = AesCipherUtil.derivePasswordBasedKey(this.saltBytes, password, keyStrength, useUtf8ForPassword);
        this.verifierBytes = AesCipherUtil.derivePasswordVerifier(derivedKey, keyStrength);
        this.engine = AesCipherUtil.getAESEngine(derivedKey, keyStrength);
        byte[] macKey = new byte[keyStrength.getMacLength()];
        // The MAC key begins where the cipher key ends; at 256 bits the key length is 32, so 32
        // MAC bytes are copied from offset 32.
        System.arraycopy(derivedKey, keyStrength.getKeyLength(), macKey, 0, macKey.length);
        try {
            this.macBuffer = new MacBuffer(macKey);
        } catch (GeneralSecurityException e) {
            throw new ZipException(e);
        }
    }

    @Override
    public int encryptData(byte[] buff) throws ZipException {
        return encryptData(buff, 0, buff.length);
    }

    /** Encrypts len bytes in place; only the last call may pass a length that isn't a multiple of 16. */
    @Override
    public int encryptData(byte[] buff, int start, int len) throws ZipException {
        if (this.finished) {
            throw new ZipException("AES Encrypter is in finished state (A non 16 byte block has already been passed to encrypter)");
        }
        // A length that isn't a multiple of 16 ends the stream, so every later call throws; for
        // example, len 40 encrypts blocks of 16, 16 and 8, then sets finished.
        if (len % BLOCK_SIZE != 0) {
            this.finished = true;
        }
        int end = start + len;
        for (int j = start; j < end; j += BLOCK_SIZE) {
            // Only the last block can be short: with len 40, j runs 0, 16 and 32, giving counts
            // 16, 16 and 8.
            int count = Math.min(BLOCK_SIZE, end - j);
            AesCipherUtil.prepareBuffAESIVBytes(this.iv, this.nonce);
            this.engine.processBlock(this.iv, this.counterBlock);
            for (int k = 0; k < count; k++) {
                buff[j + k] = (byte) (buff[j + k] ^ this.counterBlock[k]);
            }
            // The MAC covers the ciphertext, since the XOR has already been applied.
            this.macBuffer.update(buff, j, count);
            // One counter value per block, continuing across calls; it starts at 1, so the first
            // block uses nonce 1.
            this.nonce++;
        }
        // The data is encrypted in place, and the returned count is always len.
        return len;
    }
}
