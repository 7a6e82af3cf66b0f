/*
 * Reordering these constants changes every ordinal, so they must stay in this order.
 */
package unnamed;

/**
 * The Java type a protobuf field is read into (WireFormat.JavaType). ENUM is ordinal 7 and
 * MESSAGE ordinal 8.
 */
public enum JavaKind {
    INT,
    LONG,
    FLOAT,
    DOUBLE,
    BOOLEAN,
    STRING,
    BYTE_STRING,
    ENUM,
    MESSAGE
}
