/*
 * Exposes the shared ProviderSerializer instance through serializer().
 */
package unnamed;

public final class SerializerProvider {
    public final Serializer serializer() {
        return ProviderSerializer.INSTANCE;
    }
}
