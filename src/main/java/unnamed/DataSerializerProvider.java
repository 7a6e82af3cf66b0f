/*
 * Hands out the shared DataSerializer instance whenever its serializer is requested.
 */
package unnamed;

public final class DataSerializerProvider {
    public final Serializer serializer() {
        return DataSerializer.INSTANCE;
    }
}
