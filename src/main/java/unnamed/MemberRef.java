/*
 * A mutable holder of two string-table indexes, plus bits that say which of the two has been set.
 */
package unnamed;

/**
 * A stored JVM member signature (JvmProtoBuf.JvmMethodSignature / JvmFieldSignature): string
 * table indexes of the name and the descriptor. Presence bits in bitField: 1 name, 2 descriptor.
 */
public final class MemberRef {
    public int bitField;
    public int name;
    public int descriptor;
}
