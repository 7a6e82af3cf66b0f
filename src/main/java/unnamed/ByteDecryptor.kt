package unnamed

/** zip4j's decrypter of entry data, decrypting in place. */
interface ByteDecryptor : net.lingala.zip4j.crypto.Decrypter
