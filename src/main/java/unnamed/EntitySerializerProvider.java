/*
 * Hands out the shared EntitySerializer instance whenever its serializer is requested.
 */
package unnamed;

public final class EntitySerializerProvider {
    public final Serializer serializer() {
        return EntitySerializer.INSTANCE;
    }
}
