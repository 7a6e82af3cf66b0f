package unnamed;

import kotlinx.serialization.KSerializer;

/** A kotlinx.serialization KSerializer. */
public interface TypeSerializer extends KSerializer {
    /** The serializer TypeSerializerProvider.serializer() hands out (see JsonTreeSerializer). */
    Serializer INSTANCE = new JsonTreeSerializer() {
    };
}
