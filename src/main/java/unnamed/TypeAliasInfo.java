/*
 * Holds the data of one read type alias: its flags and name are fixed when it is built, and its
 * three lists start empty and are filled in later.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A read type alias (KmTypeAlias).
 */
public final class TypeAliasInfo {
    public final int flags;
    public final String name;
    public final ArrayList typeParameters = new ArrayList();
    public final ArrayList annotations = new ArrayList();
    public final ArrayList versionRequirements = new ArrayList();

    public TypeAliasInfo(int flags, String name) {
        this.flags = flags;
        this.name = name;
    }
}
