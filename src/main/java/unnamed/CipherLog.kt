/*
 * Raises decryption failures as zip4j's ZipException with the given message.
 */
package unnamed

import net.lingala.zip4j.exception.ZipException

/** zip4j's failures of decryption. */
object CipherLog {
    fun error(message: String): Nothing = throw ZipException(message)
}
