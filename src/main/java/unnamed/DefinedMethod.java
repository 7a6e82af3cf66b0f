/*
 * Mirrors the SDK's Method.Defined enum as a fixed array of wrappers, each caching its method's
 * value string. values hands out copies, so callers cannot change the shared array. ENTRIES lists
 * the same wrappers in enum order.
 */
package unnamed;

import io.modelcontextprotocol.kotlin.sdk.types.Method;

import java.util.Arrays;

/** The MCP SDK's defined method names (Method.Defined) used as defaults; each entry with its method's value. */
public final class DefinedMethod {
    public static final Method ElicitationCreate = Method.Defined.ElicitationCreate;
    /**
     * Must be set before ENTRIES, which reads it; static fields are initialised in textual order.
     */
    private static final DefinedMethod[] VALUES = Arrays.stream(Method.Defined.values()).map(DefinedMethod::new)
            .toArray(DefinedMethod[]::new);
    /** The entries in Method.Defined's order. */
    public static final EnumEntryList ENTRIES = new EnumEntryList(Arrays.asList(VALUES));

    public final Method.Defined method;
    public final String value;

    private DefinedMethod(Method.Defined method) {
        this.method = method;
        this.value = method.getValue();
    }

    public static DefinedMethod[] values() {
        return VALUES.clone();
    }
}
