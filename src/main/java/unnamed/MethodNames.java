/*
 * A static alias of the SDK's resources-subscribe method, so Java code can name it without the
 * nested path.
 */
package unnamed;

import io.modelcontextprotocol.kotlin.sdk.types.Method;

/** The MCP SDK's defined method names (Method.Defined) used as defaults. */
public final class MethodNames {
    public static final Method ResourcesSubscribe = Method.Defined.ResourcesSubscribe;

    private MethodNames() {
    }
}
