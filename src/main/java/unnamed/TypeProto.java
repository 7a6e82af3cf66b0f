/*
 * Stored type whose scalar fields count only where their bitField bit is set. Inline references
 * such as outerType sit beside their type table ids, and the matching bit shows which form is
 * used.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A stored type (ProtoBuf.Type): the fields the metadata readers take. Presence bits in
 * bitField: 1 nullable, 2 flexibleTypeCapabilitiesId, 4 flexibleUpperBound, 8
 * flexibleUpperBoundId, 16 className, 32 typeParameterId, 64 typeParameterName, 128 typeAliasName,
 * 256 outerType, 512 outerTypeId, 1024 abbreviatedType, 2048 abbreviatedTypeId, 4096 flags.
 */
public abstract class TypeProto extends ExtendableMessage {
    public int bitField;
    public List arguments = new ArrayList();
    public boolean nullable;
    public int flexibleTypeCapabilitiesId;
    public TypeProto flexibleUpperBound;
    public int flexibleUpperBoundId;
    /**
     * An index into the string table, meaningful only when bit 16 is set.
     */
    public int className;
    public int typeParameterId;
    public int typeParameterName;
    public int typeAliasName;
    public TypeProto outerType;
    public int outerTypeId;
    public TypeProto abbreviatedType;
    public int abbreviatedTypeId;
    public int flags;
    public List annotations = new ArrayList();

    public final boolean hasClassName() {
        // Tests bit 16 alone: a bitField of 17 gives true, and a bitField of 8 gives false even
        // when className holds a value.
        return (this.bitField & 16) == 16;
    }
}
