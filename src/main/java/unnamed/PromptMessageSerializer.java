/*
 * One shared instance that forwards to the SDK's generated PromptMessage serializer; the private
 * constructor keeps it the only one.
 */
package unnamed;

import io.modelcontextprotocol.kotlin.sdk.types.PromptMessage;

/** The serializer of the MCP SDK's PromptMessage. */
public final class PromptMessageSerializer extends DelegatingSerializer {
    public static final PromptMessageSerializer INSTANCE = new PromptMessageSerializer();

    private PromptMessageSerializer() {
        super(PromptMessage.Companion.serializer());
    }
}
