/*
 * Chooses how to read polymorphic PaletteSpec content by inspecting the JSON node, using the type
 * key that SerializerRegistry extracts from it. One shared instance lives in the static field.
 */
package unnamed;

import java.util.Map;
import kotlinx.serialization.KSerializer;

public final class SerializerLookup extends PolymorphicContentSerializer {
    public static final SerializerLookup instance = new SerializerLookup(ClassLookup.FACTORY.classOf(PaletteSpec.class));

    // Looks the node's type key up in the primary table, then the fallback table, else uses the default serializer.
    @Override
    public final KSerializer findSerializer(JsonNode value) {
        // A node with no type key skips both tables and gets the default serializer.
        String key = SerializerRegistry.typeKey(value);
        KSerializer fallback = null;
        KSerializer primary;
        if (key != null) {
            primary = (KSerializer) ((Map) SerializerRegistry.primaryByKey.getValue()).get(key);
        } else {
            primary = null;
        }
        if (primary == null) {
            // The key is computed a second time, so the same key is tried in the fallback table
            // only when the primary table has no entry for it.
            String fallbackKey = SerializerRegistry.typeKey(value);
            if (fallbackKey != null) {
                fallback = (KSerializer) ((Map) SerializerRegistry.fallbackByKey.getValue()).get(fallbackKey);
            }
            if (fallback == null) {
                // Serves as the catch-all when neither table knows the key.
                return (KSerializer) DefaultEntry.Companion.serializer();
            }
            return fallback;
        }
        return primary;
    }

    public SerializerLookup(ClassReference clazz) {
        super(clazz);
    }
}
