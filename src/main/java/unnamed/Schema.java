package unnamed;

import io.modelcontextprotocol.kotlin.sdk.types.PrimitiveSchemaDefinition;

/** An MCP elicitation field schema (the SDK's PrimitiveSchemaDefinition). */
public interface Schema extends PrimitiveSchemaDefinition {
}
