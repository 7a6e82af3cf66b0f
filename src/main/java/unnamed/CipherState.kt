package unnamed

import net.lingala.zip4j.crypto.engine.ZipCryptoEngine

/** The key state of zip4j's ZipCrypto (traditional PKWARE) decryption. */
class CipherState : ZipCryptoEngine() {
    /** The key byte for the next data byte. */
    fun nextKeyByte(): Int = decryptByte().toInt() and 255

    /** Moves the keys on past the plain byte [plain]. */
    fun advance(plain: Byte) = updateKeys(plain)
}
