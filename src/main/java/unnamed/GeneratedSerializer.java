/*
 * A single shared instance; the private constructor keeps INSTANCE the only one.
 */
package unnamed;

/** The serializer SerializerHolder5.serializer() hands out (see JsonTreeSerializer). */
public final class GeneratedSerializer extends JsonTreeSerializer {
    public static final GeneratedSerializer INSTANCE = new GeneratedSerializer();

    private GeneratedSerializer() {
    }
}
