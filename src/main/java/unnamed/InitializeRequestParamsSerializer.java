/*
 * A singleton that hands the SDK's InitializeRequestParams serializer to DelegatingSerializer at
 * construction; all behaviour comes from that base.
 */
package unnamed;

import io.modelcontextprotocol.kotlin.sdk.types.InitializeRequestParams;

/** The serializer of the MCP SDK's InitializeRequestParams. */
public final class InitializeRequestParamsSerializer extends DelegatingSerializer {
    public static final InitializeRequestParamsSerializer INSTANCE = new InitializeRequestParamsSerializer();

    private InitializeRequestParamsSerializer() {
        super(InitializeRequestParams.Companion.serializer());
    }
}
