/*
 * Base wrapper over a JsonElement; toString returns the element's JSON text.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;

/** Hands on to a kotlinx.serialization.json JsonElement. */
public class JsonNode {
    public final JsonElement element;

    public JsonNode(JsonElement element) {
        this.element = element;
    }

    @Override
    public String toString() {
        return this.element.toString();
    }
}
