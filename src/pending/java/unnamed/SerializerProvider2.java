package unnamed;

public final class SerializerProvider2 {
    /**
     * Always returns the same singleton instance.
     */
    public final Serializer serializer() {
        return SerializerImpl.INSTANCE;
    }
}
