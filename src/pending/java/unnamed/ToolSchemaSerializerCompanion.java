package unnamed;

public final class ToolSchemaSerializerCompanion {
    /**
     * Every call returns the same shared serializer instance.
     */
    public final Serializer serializer() {
        return ToolSchemaSerializer.INSTANCE;
    }
}
