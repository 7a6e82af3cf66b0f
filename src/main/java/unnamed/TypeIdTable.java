/*
 * Keeps a stored table of version requirements as a plain, mutable list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The version requirements of a metadata message as stored (ProtoBuf.VersionRequirementTable).
 */
public final class TypeIdTable {
    public List requirements = new ArrayList();
}
