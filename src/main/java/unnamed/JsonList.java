/*
 * Views a JsonArray as a JsonNode with index access; the array itself serves as the element list,
 * since a JsonArray is a List of JsonElement.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;

/** A kotlinx.serialization.json JsonArray seen as a JsonNode, with its elements. */
public final class JsonList extends JsonNode {
    public final List<JsonElement> content;

    public JsonList(JsonArray array) {
        super(array);
        this.content = array;
    }

    /**
     * Always wraps the element in a plain JsonNode, even when that element is itself an array.
     */
    public JsonNode get(int index) {
        return new JsonNode(this.content.get(index));
    }
}
