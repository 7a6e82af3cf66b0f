/*
 * Base for serializers that delegate all work to kotlinx's JsonElement serializer, so any JSON
 * value round-trips as a tree without a typed class.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElementSerializer;

/**
 * The serializers that the companions' serializer() hand out where no file holds the class they serialize
 * (DataSerializer, EntitySerializer, ProviderSerializer…): each reads and writes the value as a JSON tree,
 * with kotlinx.serialization's JsonElement serializer.
 */
public abstract class JsonTreeSerializer extends DelegatingSerializer implements Serializer {
    protected JsonTreeSerializer() {
        super(JsonElementSerializer.INSTANCE);
    }

    /**
     * descriptor() returns the delegate's descriptor, so the serialized shape reports itself as a
     * JsonElement.
     */
    @Override
    public final SerialDescriptor descriptor() {
        return getDescriptor();
    }
}
