package unnamed;

public final class RequestsSerializers {
    /**
     * Returns the one shared serializer instance.
     */
    public final Serializer serializer() {
        return RequestsSerializer.INSTANCE;
    }
}
