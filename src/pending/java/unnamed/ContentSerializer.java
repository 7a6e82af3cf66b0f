package unnamed;

public final class ContentSerializer extends ContentBasedSerializer {
    public static final ContentSerializer INSTANCE = new ContentSerializer(ClassRegistry.INSTANCE.classOf(SamplingContent.class));

    public ContentSerializer(ClassRef classRef) {
        super(classRef);
    }

    /**
     * Picks a serializer from the node's "type" field. A missing type is reported through
     * ErrorUtils.fail. An unknown type throws, and the exception message names that type.
     */
    @Override // unnamed.ContentBasedSerializer
    public final Serializer findSerializer(JsonNode jsonNode) {
        // A null node fails here.
        jsonNode.getClass();
        String type = JsonTypes.typeOf(jsonNode);
        if (type != null) {
            ResourceKind.Companion.getClass();
            if (type.equals("text")) {
                return (Serializer) TextContent.Companion.serializer();
            }
            if (type.equals("image")) {
                return (Serializer) ImageContent.Companion.serializer();
            }
            if (type.equals("audio")) {
                return (Serializer) AudioContent.Companion.serializer();
            }
            if (type.equals("tool_use")) {
                return (Serializer) ToolUseContent.Companion.serializer();
            }
            if (type.equals("tool_result")) {
                return (Serializer) ToolResultContent.Companion.serializer();
            }
            throw new SerializationError(BinaryUtils.concat("Unknown sampling message content type: ", JsonTypes.typeOf(jsonNode)));
        }
        ErrorUtils.fail("Missing required 'type' field");
        return null;
    }
}
