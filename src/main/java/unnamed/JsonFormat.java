/*
 * Keeps a Json instance in a final field so Java code can pass it around.
 */
package unnamed;

import kotlinx.serialization.json.Json;

/** Hands on to a kotlinx.serialization.json Json instance. */
public final class JsonFormat {
    public final Json json;

    public JsonFormat(Json json) {
        this.json = json;
    }
}
