package unnamed;

/** MCP request params, which carry an optional _meta object (the SDK's RequestParams). */
public interface MetaCarrier {
}
