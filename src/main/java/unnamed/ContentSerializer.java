/*
 * Chooses the concrete serializer for a sampling message content JSON node from its 'type' string,
 * overriding ContentBasedSerializer.findSerializer. INSTANCE is bound to the class reference of
 * SamplingMessageContent, and each recognised type maps to the companion serializer of one content
 * class.
 */
package unnamed;

import io.modelcontextprotocol.kotlin.sdk.types.AudioContent;
import io.modelcontextprotocol.kotlin.sdk.types.ContentTypes;
import io.modelcontextprotocol.kotlin.sdk.types.ImageContent;
import io.modelcontextprotocol.kotlin.sdk.types.SamplingMessageContent;
import io.modelcontextprotocol.kotlin.sdk.types.TextContent;
import io.modelcontextprotocol.kotlin.sdk.types.ToolResultContent;
import io.modelcontextprotocol.kotlin.sdk.types.ToolUseContent;
import kotlinx.serialization.KSerializer;

public final class ContentSerializer extends ContentBasedSerializer {
    public static final ContentSerializer INSTANCE = new ContentSerializer(ClassRegistry.INSTANCE.classOf(SamplingMessageContent.class));

    public ContentSerializer(ClassRef classRef) {
        super(classRef);
    }

    @Override // unnamed.ContentBasedSerializer
    public final KSerializer findSerializer(JsonNode jsonNode) {
        // Calling getClass on a null node throws NullPointerException before any lookup.
        jsonNode.getClass();
        // A null type means the field is absent, and it is reported by the missing-field failure
        // below rather than as an unknown type.
        String type = JsonTypes.typeOf(jsonNode);
        if (type != null) {
            ContentTypes.Companion.getClass();
            if (type.equals("text")) {
                return (KSerializer) TextContent.Companion.serializer();
            }
            if (type.equals("image")) {
                return (KSerializer) ImageContent.Companion.serializer();
            }
            if (type.equals("audio")) {
                return (KSerializer) AudioContent.Companion.serializer();
            }
            if (type.equals("tool_use")) {
                return (KSerializer) ToolUseContent.Companion.serializer();
            }
            if (type.equals("tool_result")) {
                return (KSerializer) ToolResultContent.Companion.serializer();
            }
            // Any other non-null string, such as 'video', raises SerializationError naming that
            // string.
            throw new SerializationError(BinaryUtils.concat("Unknown sampling message content type: ", JsonTypes.typeOf(jsonNode)));
        }
        ErrorUtils.fail("Missing required 'type' field");
        return null;
    }
}
