/*
 * Opens a zip4j ZipFile with a password and reports through j whether it is encrypted. j turns
 * zip4j's ZipException into h46, so callers catch one exception type.
 */
package unnamed;

import java.io.File;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

/** zip4j's ZipFile, with isEncrypted under its R8 name j(). */
public final class i46 extends ZipFile {
    public i46(File file, char[] password) {
        super(file, password);
    }

    public boolean j() throws h46 {
        try {
            return isEncrypted();
        } catch (ZipException e) {
            throw new h46(e);
        }
    }
}
