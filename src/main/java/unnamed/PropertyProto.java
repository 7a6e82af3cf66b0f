/*
 * Mirrors the stored property field for field. Singular values carry presence bits, lists have
 * none and stay empty when absent, and several types come as a pair of an inline TypeProto and an
 * int id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A stored property (ProtoBuf.Property): the fields the metadata readers take. Presence bits in
 * bitField: 1 flags, 4 name, 8 returnType, 16 returnTypeId, 32 receiverType, 64 receiverTypeId,
 * 128 setterValueParameter, 256 getterFlags, 512 setterFlags.
 */
public abstract class PropertyProto extends ExtendableMessage {
    public int bitField;
    public int flags;
    public int name;
    /**
     * Bit 8 marks an inline return type and bit 16 an id; bitField 0x10 alone means only
     * returnTypeId holds it.
     */
    public TypeProto returnType;
    public int returnTypeId;
    public List typeParameters = new ArrayList();
    public TypeProto receiverType;
    public int receiverTypeId;
    public List contextReceiverTypes = new ArrayList();
    public List contextReceiverTypeIds = new ArrayList();
    public List contextParameters = new ArrayList();
    public ValueParamProto setterValueParameter;
    /**
     * Only bits 256 and 512 tell whether these were given; a 0 in the field alone can't.
     */
    public int getterFlags;
    public int setterFlags;
    public List versionRequirements = new ArrayList();
    public List annotations = new ArrayList();
    public List getterAnnotations = new ArrayList();
    public List setterAnnotations = new ArrayList();
    public List backingFieldAnnotations = new ArrayList();
    public List delegateFieldAnnotations = new ArrayList();
    public List extensionReceiverAnnotations = new ArrayList();
}
