/*
 * An immutable pair of strings set once in the constructor; nothing here rejects null.
 */
package unnamed;

/** A tool of an MCP server as the MCP section shows it beside the server: its name and description. */
public final class ServerDetail {
    public final String name;
    public final String description;

    public ServerDetail(String name, String description) {
        this.name = name;
        this.description = description;
    }
}
