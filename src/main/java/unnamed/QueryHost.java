package unnamed;

import androidx.lifecycle.ViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** A view model that turns MCP servers on and off (TaggedLambda kind 25 through ToggleAction). */
public abstract class QueryHost extends ViewModel {
    public abstract Object setEnabled(McpServer server, boolean enabled, Continuation<? super Unit> continuation);
}
