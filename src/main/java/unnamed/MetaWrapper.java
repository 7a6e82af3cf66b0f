/*
 * Holds one _meta JSON object in a final field for Java code to pass around.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;

/** The box of an MCP RequestMeta (a Kotlin value class over the _meta JSON object). */
public final class MetaWrapper {
    public final JsonObject value;

    public MetaWrapper(JsonObject value) {
        this.value = value;
    }
}
