/*
 * A base for generated messages: the serialized size comes from computeSize through the given
 * sizer, and a public flag records that the message has been frozen.
 */
package unnamed;

/**
 * A generated message that knows its encoded size and can be frozen.
 */
public abstract class MessageBase extends GeneratedProtoMessage {
    public boolean immutable;

    public int computeSerializedSize(SizeCalculator sizer) {
        return computeSize(sizer);
    }

    public abstract MessageBuilderBase toBuilder();

    public abstract MessageBuilderBase newBuilderForType();

    public void markImmutable() {
        this.immutable = true;
    }
}
