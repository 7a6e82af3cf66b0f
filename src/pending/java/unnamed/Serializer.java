package unnamed;

/**
 * Converts objects to and from encoded form; descriptor() describes that form.
 */
public interface Serializer {
    Object deserialize(Decoder decoder);

    void serialize(Encoder encoder, Object obj);

    SerialDescriptor descriptor();
}
