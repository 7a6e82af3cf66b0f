/*
 * Wraps a list of requirements referred to by index; EMPTY shares one immutable empty list, so
 * adding to its requirements throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The version requirements that protos refer to by index (VersionRequirementTable). EMPTY has
 * none.
 */
public final class VersionTable {
    public static final VersionTable EMPTY = new VersionTable(Collections.emptyList());
    public final List requirements;

    public VersionTable(List requirements) {
        this.requirements = requirements;
    }
}
