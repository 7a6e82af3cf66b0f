package unnamed;

import io.modelcontextprotocol.kotlin.sdk.types.BaseNotificationParams;

/** The serializer of the MCP SDK's BaseNotificationParams (params of the list-changed notifications). */
public final class ToolSerializer extends DelegatingSerializer {
    public static final ToolSerializer INSTANCE = new ToolSerializer();

    private ToolSerializer() {
        super(BaseNotificationParams.Companion.serializer());
    }
}
