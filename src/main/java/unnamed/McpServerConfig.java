/*
 * Value object holding a named server's URL, streamable flag and optional authorization header,
 * with equality and hashing over all four fields.
 */
package unnamed;

public final class McpServerConfig {
    public final String name;
    public final String url;
    public final boolean streamable;
    public final String authHeader;

    public McpServerConfig(String name, String url, String authHeader, boolean streamable) {
        this.name = name;
        this.url = url;
        this.streamable = streamable;
        this.authHeader = authHeader;
    }

    @Override
    public final boolean equals(Object giveThis) {
        if (this == giveThis) {
            return true;
        }
        if (!(giveThis instanceof McpServerConfig)) {
            return false;
        }
        McpServerConfig mcpserverconfig = (McpServerConfig) giveThis;
        return Checks.areEqual(this.name, mcpserverconfig.name) && Checks.areEqual(this.url, mcpserverconfig.url) && this.streamable == mcpserverconfig.streamable && Checks.areEqual(this.authHeader, mcpserverconfig.authHeader);
    }

    @Override
    public final int hashCode() {
        // name is dereferenced directly, so hashCode needs a non-null name, while a null
        // authHeader adds 0.
        int nameHash = this.name.hashCode() * 31;
        // Follows the multiply-by-31 pattern: name, url and streamable are folded in turn through
        // the DataClassHashing helpers before authHeader's hash is added.
        int combined = DataClassHashing.mixBoolean(DataClassHashing.mixString(this.url, nameHash, 31), 31, this.streamable);
        String authHeader = this.authHeader;
        return combined + (authHeader == null ? 0 : authHeader.hashCode());
    }

    @Override
    public final String toString() {
        // The header value is printed as is, so logging this object writes it out.
        return "McpServerConfig(name=" + this.name + ", url=" + this.url + ", streamable=" + this.streamable + ", authHeader=" + this.authHeader + ")";
    }
}
