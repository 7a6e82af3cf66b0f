/*
 * Lists protobuf's field types, each paired with the Java type its values take and the wire type
 * that encodes them.
 */
package unnamed;

/**
 * The declared type of a protobuf field (WireFormat.FieldType) with its Java type and wire type.
 */
public enum FieldKind {
    /**
     * The wire types are 0 for varint, 1 for fixed 64-bit, 2 for length-delimited, 3 for start
     * group and 5 for fixed 32-bit, so SINT32 is a varint while SFIXED32 is fixed 32-bit.
     */
    DOUBLE(JavaKind.DOUBLE, 1),
    FLOAT(JavaKind.FLOAT, 5),
    INT64(JavaKind.LONG, 0),
    UINT64(JavaKind.LONG, 0),
    INT32(JavaKind.INT, 0),
    FIXED64(JavaKind.LONG, 1),
    FIXED32(JavaKind.INT, 5),
    BOOL(JavaKind.BOOLEAN, 0),
    STRING(JavaKind.STRING, 2),
    GROUP(JavaKind.MESSAGE, 3),
    MESSAGE(JavaKind.MESSAGE, 2),
    BYTES(JavaKind.BYTE_STRING, 2),
    UINT32(JavaKind.INT, 0),
    ENUM(JavaKind.ENUM, 0),
    SFIXED32(JavaKind.INT, 5),
    SFIXED64(JavaKind.LONG, 1),
    SINT32(JavaKind.INT, 0),
    SINT64(JavaKind.LONG, 0);

    public final JavaKind javaType;
    public final int wireType;

    FieldKind(JavaKind javaType, int wireType) {
        this.javaType = javaType;
        this.wireType = wireType;
    }

    /** Strings, bytes and messages can't be packed; every other type can. */
    public boolean isPackable() {
        // The packable types are the varint and fixed-width ones; GROUP is excluded here as well,
        // because it is not a scalar.
        return this != STRING && this != GROUP && this != MESSAGE && this != BYTES;
    }
}
