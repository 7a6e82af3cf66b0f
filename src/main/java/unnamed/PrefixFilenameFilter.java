/*
 * Accepts file names that begin with the prefix and a dot. With prefix "log" it accepts "log.1"
 * but rejects "logs" and "log".
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFilenameFilter implements FilenameFilter {
    public final String prefix;

    public PrefixFilenameFilter(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public final boolean accept(File directory, String name) {
        return name.startsWith(prefix.concat("."));
    }
}
