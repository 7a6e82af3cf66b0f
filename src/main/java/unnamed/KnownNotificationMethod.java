/*
 * Exposes the SDK's progress notification method as a static constant for Java code.
 */
package unnamed;

import io.modelcontextprotocol.kotlin.sdk.types.Method;

/** The MCP SDK's defined notification methods (Method.Defined). */
public final class KnownNotificationMethod {
    public static final Method NotificationsProgress = Method.Defined.NotificationsProgress;

    private KnownNotificationMethod() {
    }
}
