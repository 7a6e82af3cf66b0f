/*
 * Lets subclasses pick a deserializer from a JsonNode wrapper: selectDeserializer wraps each
 * incoming JsonElement and passes it to findSerializer.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.JsonContentPolymorphicSerializer;
import kotlinx.serialization.json.JsonElement;

/** kotlinx.serialization.json's JsonContentPolymorphicSerializer: the deserializer is picked from the JSON content. */
public abstract class PolymorphicContentSerializer extends JsonContentPolymorphicSerializer<Object> {
    protected PolymorphicContentSerializer(ClassReference clazz) {
        super(clazz.kClass);
    }

    /** The deserializer for value. */
    public abstract Object findSerializer(JsonNode value);

    @Override
    protected final DeserializationStrategy<Object> selectDeserializer(JsonElement element) {
        // findSerializer must return a DeserializationStrategy; anything else fails here with
        // ClassCastException.
        return (DeserializationStrategy<Object>) findSerializer(new JsonNode(element));
    }
}
