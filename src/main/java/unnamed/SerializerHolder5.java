/*
 * Returns the shared GeneratedSerializer instance as this type's serializer.
 */
package unnamed;

public final class SerializerHolder5 {
    public final Serializer serializer() {
        return GeneratedSerializer.INSTANCE;
    }
}
