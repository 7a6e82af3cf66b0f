/*
 * A ViewModel that holds two state flows: the configured server list from the repository, and the
 * tool lookups for each server. The list loads when the model is created and is read again after
 * each add or enable change. All of this work runs on the IO dispatcher inside viewModelScope, so
 * it stops when the model is cleared. register marks a server Placeholder at once, then replaces
 * that entry with a ServerTools holding either the tools or an error message.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The MCP section's view model: the configured servers, adding one, turning one on or off (TaggedLambda kind 25
 * through ToggleAction), and the tools of each server registered (ActionDispatcher2 kind 6) as last fetched.
 */
class QueryHost(val repository: McpServerSource) : ViewModel() {
    private val list = MutableStateFlow<List<McpServer>>(emptyList())

    /** The configured servers, as last read. */
    val servers: StateFlow<List<McpServer>> = list

    /**
     * The map is keyed by server id. Its values are either Placeholder or ServerTools, which is
     * why the value type is Any.
     */
    private val fetched = MutableStateFlow<Map<Long, Any>>(emptyMap())

    /** Each registered server's [ServerTools] by id; [Placeholder] while they are fetched. */
    val details: StateFlow<Map<Long, Any>> = fetched

    init {
        // The first load runs off the main thread. Until it finishes, servers holds the empty
        // list.
        viewModelScope.launch(Dispatchers.IO) { reload() }
    }

    /** Adds an enabled MCP server through TextQueryJob (trimmed; a blank auth header is stored as none). */
    fun addServer(name: String, url: String, streamable: Boolean, authHeader: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // reload runs only after the job returns, so the new server is in the list that gets
            // read.
            TextQueryJob(this@QueryHost, name, url, streamable, authHeader).run()
            reload()
        }
    }

    /**
     * This suspends, so the caller supplies the coroutine. It writes the flag, then reads the
     * whole list again.
     */
    suspend fun setEnabled(server: McpServer, enabled: Boolean) {
        repository.dao.setEnabled(server.id, enabled)
        reload()
    }

    /** Connects to the server and lists its tools, or keeps why it could not. */
    fun register(server: McpServer) {
        // update applies the change atomically, so registrations of different servers running at
        // once don't drop each other's entries. The placeholder is set before launch, so observers
        // see it right away.
        fetched.update { it + (server.id to Placeholder) }
        viewModelScope.launch(Dispatchers.IO) {
            val integration = McpIntegration(McpServerConfig(server.name, server.url, server.authHeader, server.streamable))
            val tools = try {
                integration.connect()
                ServerTools(integration.listTools().map { ServerDetail(it.name, it.description) }, null)
            } catch (e: Exception) {
                // Any Exception becomes an entry with no tools and an error message. When the
                // exception has no message, the class's simple name is used instead; a bare
                // IOException gives "IOException".
                ServerTools(emptyList(), e.message ?: e.javaClass.simpleName)
            } finally {
                // The close runs after both success and failure. runCatching keeps a failing close
                // from replacing the result already computed.
                runCatching { integration.close() }
            }
            // Registering the same id again replaces its earlier entry.
            fetched.update { it + (server.id to tools) }
        }
    }

    private suspend fun reload() {
        // The whole list is replaced on each read, never merged.
        list.value = repository.getAll()
    }
}

/** A registered server's entry while its tools are fetched. */
object Placeholder

/** A server's tools, or the [error] that kept them from being listed. */
class ServerTools(@JvmField val tools: List<ServerDetail>, @JvmField val error: String?)
