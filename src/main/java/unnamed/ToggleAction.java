/*
 * A coroutine body that passes its captured server and on/off flag to host.setEnabled. It returns
 * whatever that suspend call returns, so a suspension marker passes straight through to the
 * caller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The coroutine body that turns an MCP server on or off. */
public final class ToggleAction implements Function2<Object, Continuation<? super Unit>, Object> {
    public final QueryHost host;
    public final McpServer server;
    public final boolean enabled;

    /**
     * The completion continuation is accepted but not kept; invoke uses the one it is handed.
     */
    public ToggleAction(QueryHost host, McpServer server, boolean enabled, Continuation<?> completion) {
        this.host = host;
        this.server = server;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        return host.setEnabled(server, enabled, continuation);
    }
}
