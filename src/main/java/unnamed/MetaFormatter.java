/*
 * Builds the text form of a request's _meta value from the JSON object's own toString.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;

/** The toString of the MCP SDK's RequestMeta value class. */
public final class MetaFormatter {
    private MetaFormatter() {
    }

    public static String format(JsonObject json) {
        return "RequestMeta(json=" + json + ")";
    }
}
