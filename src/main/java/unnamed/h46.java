/*
 * Rewraps a zip4j ZipException, copying its message and type and keeping the original as the
 * cause.
 */
package unnamed;

import net.lingala.zip4j.exception.ZipException;

/** zip4j's ZipException, as i46 throws it. */
public final class h46 extends ZipException {
    public h46(ZipException cause) {
        super(cause.getMessage(), cause, cause.getType());
    }
}
