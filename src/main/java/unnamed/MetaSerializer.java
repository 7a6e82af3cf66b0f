/*
 * A singleton whose DelegatingSerializer base passes all work to the JSON object serializer; the
 * private constructor keeps INSTANCE the only instance.
 */
package unnamed;

import kotlinx.serialization.json.JsonObjectSerializer;

/** The serializer of the MCP _meta objects: kotlinx.serialization.json's JsonObjectSerializer. */
public final class MetaSerializer extends DelegatingSerializer {
    public static final MetaSerializer INSTANCE = new MetaSerializer();

    private MetaSerializer() {
        super(JsonObjectSerializer.INSTANCE);
    }
}
