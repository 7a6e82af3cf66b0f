package unnamed;

public final class SerializerHolder {
    /**
     * Every call returns the same shared ContentSerializer instance; none is created per call.
     */
    public final Serializer serializer() {
        return ContentSerializer.INSTANCE;
    }
}
