/*
 * Hands out the single ToolSchemaSerializer.INSTANCE as a kotlinx.serialization KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ToolSchemaSerializerCompanion {
    public final KSerializer serializer() {
        return ToolSchemaSerializer.INSTANCE;
    }
}
