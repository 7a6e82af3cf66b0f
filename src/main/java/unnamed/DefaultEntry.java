/*
 * Re-exports CustomNotification's companion as a static field; the private constructor prevents
 * instances.
 */
package unnamed;

import io.modelcontextprotocol.kotlin.sdk.types.CustomNotification;

/** The MCP SDK's CustomNotification: notifications of methods the SDK doesn't define. */
public final class DefaultEntry {
    public static final CustomNotification.Companion Companion = CustomNotification.Companion;

    private DefaultEntry() {
    }
}
