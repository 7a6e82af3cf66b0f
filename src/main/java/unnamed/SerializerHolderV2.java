/*
 * Every serializer() call returns the same ContentSerializerV2.INSTANCE object.
 */
package unnamed;

public final class SerializerHolderV2 {
    public final Serializer serializer() {
        return ContentSerializerV2.INSTANCE;
    }
}
