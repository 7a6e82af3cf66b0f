/*
 * Holds an accessor's flag bits together with a mutable annotations list that starts empty.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A read property getter or setter (KmPropertyAccessorAttributes).
 */
public final class AccessorInfo {
    public final int flags;
    public final ArrayList annotations = new ArrayList();

    public AccessorInfo(int flags) {
        this.flags = flags;
    }
}
