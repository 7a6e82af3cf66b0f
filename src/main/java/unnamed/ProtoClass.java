/*
 * Holds a stored class message's fields for the metadata readers. Singular values carry presence
 * bits and lists start empty. Supertypes, context receiver types and the inline-class underlying
 * type each come either inline or as type-table ids.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A stored class (ProtoBuf.Class): the fields the metadata readers take. Presence bits in
 * bitField: 1 flags, 2 fqName, 4 companionObjectName, 8 inlineClassUnderlyingPropertyName, 16
 * inlineClassUnderlyingType, 32 inlineClassUnderlyingTypeId. Supertypes and context receiver types
 * are given inline or by type table index.
 */
public abstract class ProtoClass extends ExtendableMessage {
    public int bitField;
    public int flags;
    public int fqName;
    public int companionObjectName;
    public List typeParameters = new ArrayList();
    public List supertypes = new ArrayList();
    public List supertypeIds = new ArrayList();
    public List nestedClassNames = new ArrayList();
    public List contextReceiverTypes = new ArrayList();
    public List contextReceiverTypeIds = new ArrayList();
    public List constructors = new ArrayList();
    public List functions = new ArrayList();
    public List properties = new ArrayList();
    public List typeAliases = new ArrayList();
    public List enumEntries = new ArrayList();
    public List sealedSubclassFqNames = new ArrayList();
    /**
     * Bit 8 marks this name, bit 16 the inline type and bit 32 the id; for example, bitField 0x28
     * gives the name and an id to resolve through typeTable.
     */
    public int inlineClassUnderlyingPropertyName;
    public TypeProto inlineClassUnderlyingType;
    public int inlineClassUnderlyingTypeId;
    /**
     * Null until set; resolving supertypeIds, contextReceiverTypeIds or
     * inlineClassUnderlyingTypeId needs this table.
     */
    public TypeTable typeTable;
    public List versionRequirements = new ArrayList();
    public TypeIdTable versionRequirementTable;
    public List annotations = new ArrayList();
}
