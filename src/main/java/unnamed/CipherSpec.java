/*
 * Holds one cipher suite's Java name, which toString returns; INSTANCES is a shared,
 * insertion-ordered map that starts empty.
 */
package unnamed;

import java.util.LinkedHashMap;

/** OkHttp's CipherSuite: a cipher suite by its Java name, one instance a name. */
public final class CipherSpec {
    public static final LinkedHashMap INSTANCES = new LinkedHashMap();

    public final String javaName;

    public CipherSpec(String javaName) {
        this.javaName = javaName;
    }

    @Override
    public String toString() {
        return javaName;
    }
}
