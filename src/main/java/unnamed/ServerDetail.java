package unnamed;

/** Details of an MCP server shown beside it. */
public final class ServerDetail {
}
