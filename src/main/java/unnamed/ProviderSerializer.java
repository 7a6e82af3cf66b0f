/*
 * The private constructor makes INSTANCE the only instance of this JsonTreeSerializer subclass.
 */
package unnamed;

/** The serializer SerializerProvider.serializer() hands out (see JsonTreeSerializer). */
public final class ProviderSerializer extends JsonTreeSerializer {
    public static final ProviderSerializer INSTANCE = new ProviderSerializer();

    private ProviderSerializer() {
    }
}
