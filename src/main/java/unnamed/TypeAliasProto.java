/*
 * Mirrors one stored type alias. The bitField bits tell which scalar fields carry real values,
 * since a zero name or id is also the default.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A stored type alias (ProtoBuf.TypeAlias). Presence bits in bitField: 1 flags, 2 name, 4
 * underlyingType, 8 underlyingTypeId, 16 expandedType, 32 expandedTypeId.
 */
public final class TypeAliasProto {
    public int bitField;
    public int flags;
    public int name;
    public List typeParameters = new ArrayList();
    /**
     * The underlying and expanded types each come either inline or as a type table id; the
     * bitField shows which one is present.
     */
    public TypeProto underlyingType;
    public int underlyingTypeId;
    public TypeProto expandedType;
    public int expandedTypeId;
    public List annotations = new ArrayList();
    public List versionRequirements = new ArrayList();
}
