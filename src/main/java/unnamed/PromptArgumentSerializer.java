/*
 * One shared instance that forwards to the SDK's generated PromptArgument serializer; the private
 * constructor keeps it the only one.
 */
package unnamed;

import io.modelcontextprotocol.kotlin.sdk.types.PromptArgument;

/** The serializer of the MCP SDK's PromptArgument. */
public final class PromptArgumentSerializer extends DelegatingSerializer {
    public static final PromptArgumentSerializer INSTANCE = new PromptArgumentSerializer();

    private PromptArgumentSerializer() {
        super(PromptArgument.Companion.serializer());
    }
}
