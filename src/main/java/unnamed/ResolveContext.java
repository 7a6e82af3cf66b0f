/*
 * Resolution scopes form a chain through parent. withTypeParameters creates a child that shares
 * the same tables, lenient flag and context extensions by reference, and fills only the child's
 * own name-to-id map. typeParameterId searches that map first and then each ancestor in turn, so
 * an inner name shadows an outer one.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the metadata readers resolve indexes with (ReadContext): the string, type and version
 * requirement tables, the type parameters in scope (this context's and its parents'), and the
 * metadata extensions. lenient lets a missing version requirement through.
 */
public final class ResolveContext {
    public final StringTable stringTable;
    public final TypeKeyTable typeTable;
    public final VersionTable versionTable;
    public final boolean lenient;
    public final ResolveContext parent;
    public final List contextExtensions;
    /**
     * typeParameterId looks up an Integer key, so a name stored under any other key type is never
     * found.
     */
    public final Map typeParameterNameToId = new HashMap();
    /**
     * Every context points at the one shared MetadataExtension.INSTANCES list rather than a copy.
     */
    public final List extensions = MetadataExtension.INSTANCES;

    public ResolveContext(StringTable stringTable, TypeKeyTable typeTable, VersionTable versionTable, boolean lenient, ResolveContext parent, List contextExtensions) {
        this.stringTable = stringTable;
        this.typeTable = typeTable;
        this.versionTable = versionTable;
        this.lenient = lenient;
        this.parent = parent;
        this.contextExtensions = contextExtensions;
    }

    /** A top-level context, without a parent; defaults is the Kotlin default-argument mask. */
    public ResolveContext(StringTable stringTable, TypeKeyTable typeTable, VersionTable versionTable, boolean lenient, List contextExtensions, int defaults) {
        // defaults is ignored; the result is the same as the first constructor with a null parent.
        this(stringTable, typeTable, versionTable, lenient, null, contextExtensions);
    }

    /** A child context in which these type parameters are in scope by name. */
    public ResolveContext withTypeParameters(List typeParameters) {
        ResolveContext child = new ResolveContext(this.stringTable, this.typeTable, this.versionTable, this.lenient, this, this.contextExtensions);
        for (Object element : typeParameters) {
            TypeParamProto typeParameter = (TypeParamProto) element;
            // A name that appears twice in one list keeps the id put last for it.
            child.typeParameterNameToId.put(typeParameter.name, typeParameter.id);
        }
        return child;
    }

    /** The id of the type parameter with this name index, looked up outwards; null if none. */
    public Integer typeParameterId(int name) {
        Integer id = (Integer) this.typeParameterNameToId.get(name);
        // Example: the child maps 5 to 2 and its parent maps 7 to 4. typeParameterId(7) misses in
        // the child and returns 4 from the parent, while an unknown 9 returns null once the root
        // is reached.
        if (id == null && this.parent != null) {
            return this.parent.typeParameterId(name);
        }
        return id;
    }
}
