/*
 * Stored type argument whose fields are valid only where their bitField bit is set.
 */
package unnamed;

/**
 * A stored type argument (ProtoBuf.Type.Argument). Presence bits in bitField: 1 projection, 2
 * type, 4 typeId.
 */
public final class TypeArgProto {
    public int bitField;
    /**
     * Stays INV when the projection bit is unset.
     */
    public ProjectionKind projection = ProjectionKind.INV;
    public TypeProto type;
    public int typeId;
}
