package unnamed;

public final class SerializerHolder4 {

    /**
     * Always returns the same shared ReadResourceResultSerializer instance.
     */
    public final Serializer serializer() {
        return ReadResourceResultSerializer.INSTANCE;
    }
}
