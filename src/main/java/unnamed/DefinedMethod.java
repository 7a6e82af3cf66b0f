package unnamed;

import io.modelcontextprotocol.kotlin.sdk.types.Method;

/** The MCP SDK's defined method names (Method.Defined) used as defaults. */
public final class DefinedMethod {
    public static final Method ElicitationCreate = Method.Defined.ElicitationCreate;

    private DefinedMethod() {
    }
}
