package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;

/** A plugin-generated serializer (kotlinx.serialization's GeneratedSerializer). */
public interface Serializer2 extends GeneratedSerializer {
}
