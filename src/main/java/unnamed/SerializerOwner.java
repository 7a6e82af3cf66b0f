/*
 * The same pattern as SerializableEntity: a PUBLICATION lazy that may build more than once under
 * contention but publishes a single instance.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/** The class whose serializer SerializerHolder2.serializer() hands out, made once on first use (see JsonTreeSerializer). */
public final class SerializerOwner {
    public static final Lazy<Serializer> cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new JsonTreeSerializer() {
    });

    private SerializerOwner() {
    }
}
