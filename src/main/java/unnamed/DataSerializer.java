/*
 * A single shared JsonTreeSerializer subclass; the private constructor keeps INSTANCE the only
 * object of this class.
 */
package unnamed;

/** The serializer DataSerializerProvider.serializer() hands out (see JsonTreeSerializer). */
public final class DataSerializer extends JsonTreeSerializer {
    public static final DataSerializer INSTANCE = new DataSerializer();

    private DataSerializer() {
    }
}
