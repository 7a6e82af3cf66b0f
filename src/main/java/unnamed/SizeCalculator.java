/*
 * Implementations report a message's encoded size; freezing does nothing for a message that is not
 * a MessageBase.
 */
package unnamed;

/**
 * Computes the encoded size of a message and freezes it (as protobuf-javalite's schema).
 */
public interface SizeCalculator {
    int getSerializedSize(Object message);

    /**
     * Freezes the message's own state.
     */
    default void makeImmutable(Object message) {
        if (message instanceof MessageBase) {
            ((MessageBase) message).markImmutable();
        }
    }
}
