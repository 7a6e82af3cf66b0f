package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;

/** A plugin-generated serializer of a class (kotlinx.serialization's GeneratedSerializer). */
public interface StructSerializer extends GeneratedSerializer {
}
