/*
 * Keeps a single shared serializer: the private constructor leaves INSTANCE as the only object of
 * this class.
 */
package unnamed;

/** The serializer SerializerHolderV2.serializer() hands out (see JsonTreeSerializer). */
public final class ContentSerializerV2 extends JsonTreeSerializer {
    public static final ContentSerializerV2 INSTANCE = new ContentSerializerV2();

    private ContentSerializerV2() {
    }
}
