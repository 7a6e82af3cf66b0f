/*
 * A singleton that hands the MCP SDK's own GetTaskRequestParams serializer to
 * DelegatingSerializer; the private constructor leaves INSTANCE as the only instance.
 */
package unnamed;

import io.modelcontextprotocol.kotlin.sdk.types.GetTaskRequestParams;

/** The serializer of the MCP SDK's GetTaskRequestParams. */
public final class GetTaskParamsSerializer extends DelegatingSerializer {
    public static final GetTaskParamsSerializer INSTANCE = new GetTaskParamsSerializer();

    private GetTaskParamsSerializer() {
        super(GetTaskRequestParams.Companion.serializer());
    }
}
