/*
 * A single shared instance of a JsonTreeSerializer subclass, with no behavior of its own.
 */
package unnamed;

/** The serializer EntitySerializerProvider.serializer() hands out (see JsonTreeSerializer). */
public final class EntitySerializer extends JsonTreeSerializer {
    public static final EntitySerializer INSTANCE = new EntitySerializer();

    private EntitySerializer() {
    }
}
