/*
 * Implementations report their encoded size in bytes and write that encoding to a CodedOutput.
 */
package unnamed;

/** A message that knows its encoded size and writes itself (protobuf's MessageLite). */
public interface WritableMessage {
    boolean isInitialized();

    int getSerializedSize();

    void writeTo(CodedOutput out);
}
