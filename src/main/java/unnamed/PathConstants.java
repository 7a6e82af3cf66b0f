/*
 * Shared constants for the platform path separator and the UTF-8 charset, which is also the
 * default charset.
 */
package unnamed;

import java.io.File;
import java.nio.charset.Charset;

public abstract class PathConstants {
    public static final String SEPARATOR = File.separator;
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final Charset DEFAULT_CHARSET = UTF_8;
}
