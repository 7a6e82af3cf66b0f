package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;

/** The MCP section: the servers and the form that adds one (SettingsContentLambda 7). */
public final class di0 {
    private di0() {
    }

    public static void h(o33 mcp, Composer composer, int changed) {
        Object servers = SnapshotStateKt.collectAsState(mcp.servers, null, composer, 0, 1);
        SettingsParts.card(new SettingsContentLambda(mcp.host, 7, servers), composer);
    }
}
