/*
 * Lets Java subclasses choose a deserializer from the JSON content. The base class calls
 * selectDeserializer, which wraps the element in a JsonNode and asks findSerializer.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.JsonContentPolymorphicSerializer;
import kotlinx.serialization.json.JsonElement;

/** kotlinx.serialization.json's JsonContentPolymorphicSerializer: the deserializer is picked from the JSON content. */
public abstract class ContentBasedSerializer extends JsonContentPolymorphicSerializer<Object> {
    protected ContentBasedSerializer(ClassRef classRef) {
        super((KClass<Object>) classRef.kClass);
    }

    /** The deserializer for jsonNode. */
    public abstract Object findSerializer(JsonNode jsonNode);

    @Override
    protected final DeserializationStrategy<Object> selectDeserializer(JsonElement element) {
        // Whatever findSerializer returns is cast to DeserializationStrategy, and any other object
        // fails here with ClassCastException.
        return (DeserializationStrategy<Object>) findSerializer(new JsonNode(element));
    }
}
