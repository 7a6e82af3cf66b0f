/*
 * Builds the MCP settings. It collects the server list from mcp.servers as Compose state and draws
 * the card that lists and adds servers. It then collects the host's per-server details and draws
 * one section per server. Each section holds an enable toggle, a button that asks the host to
 * register that server, and a status area chosen from the server's detail entry. Both flows are
 * read during composition, so a new list or a new detail value recomposes the sections.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import com.beldazo.wristotle.R;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**
 * The MCP section: the servers and the form that adds one (SettingsContentLambda 7), then each server with its
 * on/off chip (TaggedLambda 25) and a button that registers it, under which its tools, or why it can't be
 * reached, show.
 */
public final class di0 {
    private di0() {
    }

    public static void h(o33 mcp, Composer composer, int changed) {
        // The list is read through servers.getValue() in the loop below, so a change to the list
        // recomposes this function and rebuilds the sections.
        State servers = SnapshotStateKt.collectAsState(mcp.servers, null, composer, 0, 1);
        SettingsParts.card(new SettingsContentLambda(mcp.host, 7, servers), composer);
        Map<Long, Object> details = (Map<Long, Object>) SettingsParts.collect(mcp.host.getDetails(), composer);
        for (McpServer server : (List<McpServer>) servers.getValue()) {
            // The detail is looked up by server id. A missing entry yields null, which matches
            // none of the branches below, so nothing shows under the buttons.
            Object detail = details.get(server.id);
            SettingsParts.section(server.name, server.url, c -> {
                SettingsParts.toggle(SettingsParts.string(R.string.settings_mcp_enabled, c), server.enabled,
                        new TaggedLambda(mcp.host, 25, server), c);
                SettingsParts.button(SettingsParts.string(R.string.settings_mcp_tools, c), () -> {
                    mcp.host.register(server);
                    return Unit.INSTANCE;
                }, c);
                // The placeholder entry shows the connecting text. Otherwise an error wins over
                // any tools list. Failing both, each tool prints as its name, or as "name:
                // description" when the description is not null.
                if (detail == Placeholder.INSTANCE) {
                    SettingsParts.text(SettingsParts.string(R.string.settings_mcp_connecting, c), c);
                } else if (detail instanceof ServerTools && ((ServerTools) detail).error != null) {
                    SettingsParts.text(StringResources.stringResourceFormatted(R.string.settings_mcp_error,
                            new Object[]{((ServerTools) detail).error}, c), c);
                } else if (detail instanceof ServerTools) {
                    for (ServerDetail tool : ((ServerTools) detail).tools) {
                        SettingsParts.text(tool.description == null ? tool.name : tool.name + ": " + tool.description, c);
                    }
                }
                return Unit.INSTANCE;
            }, composer);
        }
    }
}
