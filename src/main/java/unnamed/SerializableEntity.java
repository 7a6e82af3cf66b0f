/*
 * Holds a lazily built serializer. PUBLICATION mode may run the initializer on several threads at
 * once, but every caller sees the first stored result.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/** The class whose serializer SerializerCompanion.serializer() hands out, made once on first use (see JsonTreeSerializer). */
public final class SerializableEntity {
    /**
     * Each build makes an anonymous JsonTreeSerializer subclass with no overrides.
     */
    public static final Lazy<Serializer> serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new JsonTreeSerializer() {
    });

    private SerializableEntity() {
    }
}
