/*
 * Reads the string "type" field of a JSON object.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/** The "type" discriminator of MCP JSON objects. */
public final class JsonTypes {
    private JsonTypes() {
    }

    /** The "type" string of a JSON object, or null. */
    public static String typeOf(JsonNode node) {
        JsonElement element = node.element;
        // Arrays, primitives and JSON null give null rather than throwing.
        if (!(element instanceof JsonObject)) {
            return null;
        }
        JsonElement type = ((JsonObject) element).get("type");
        // A missing key also gives null, as does a "type" holding an object or array.
        if (!(type instanceof JsonPrimitive)) {
            return null;
        }
        // contentOrNull gives null for a JSON null literal, while a number or boolean comes back
        // as its text, such as "3".
        return JsonElementKt.getContentOrNull((JsonPrimitive) type);
    }
}
