package unnamed;

import androidx.lifecycle.ViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** A view model that turns MCP servers on and off (TaggedLambda kind 25 through ToggleAction). */
public abstract class QueryHost extends ViewModel {
    /** The configured MCP servers the view model lists and adds to. */
    public abstract McpServerSource getRepository();

    public abstract Object setEnabled(McpServer server, boolean enabled, Continuation<? super Unit> continuation);
}
