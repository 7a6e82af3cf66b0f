/*
 * One shared instance that hands all work to the serializer the MCP SDK provides for ContentBlock.
 */
package unnamed;

import io.modelcontextprotocol.kotlin.sdk.types.ContentBlock;

/** The serializer of the MCP SDK's ContentBlock. */
public final class ContentBlockSerializer extends DelegatingSerializer {
    public static final ContentBlockSerializer INSTANCE = new ContentBlockSerializer();

    private ContentBlockSerializer() {
        super(ContentBlock.Companion.serializer());
    }
}
