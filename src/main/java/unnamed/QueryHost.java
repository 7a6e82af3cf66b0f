package unnamed;

import androidx.lifecycle.ViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;

/** A view model that turns MCP servers on and off (TaggedLambda kind 25 through ToggleAction). */
public class QueryHost extends ViewModel {
    private final McpServerSource repository;

    public QueryHost(McpServerSource repository) {
        this.repository = repository;
    }

    /** The configured MCP servers the view model lists and adds to. */
    public McpServerSource getRepository() {
        return repository;
    }

    /** Adds an enabled MCP server through TextQueryJob (trimmed; a blank auth header is stored as none). */
    public void addServer(String name, String url, boolean streamable, String authHeader) {
        TextQueryJob job = new TextQueryJob(this, name, url, streamable, authHeader);
        CoroutineBuilders.launch(ViewModelScopes.scopeOf(this), Dispatchers.getIO(),
                (Function2<Object, Continuation<? super Object>, Object>) (scope, continuation) -> job.run(continuation), 2);
    }

    public Object setEnabled(McpServer server, boolean enabled, Continuation<? super Unit> continuation) {
        return repository.getDao().setEnabled(server.id, enabled, continuation);
    }
}
