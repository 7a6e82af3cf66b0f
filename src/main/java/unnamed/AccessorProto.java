/*
 * A mutable holder: each signature field is meaningful only when its bitField bit is set.
 * hasGetter tests bit 4, so a bitField of 12 has both a getter and a setter.
 */
package unnamed;

/**
 * The stored JVM signatures of a property (JvmProtoBuf.JvmPropertySignature). Presence bits in
 * bitField: 1 field, 2 syntheticMethod, 4 getter, 8 setter, 16 delegateMethod.
 */
public final class AccessorProto {
    public int bitField;
    public MemberRef field;
    public MemberRef syntheticMethod;
    public MemberRef getter;
    public MemberRef setter;
    public MemberRef delegateMethod;

    public boolean hasGetter() {
        return (this.bitField & 4) == 4;
    }
}
