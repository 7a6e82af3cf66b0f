/*
 * Trims the query, model id and tenant, turning a blank tenant into null, then passes the
 * resulting record with the host DAO and its database to CompositionLocalConsumer.perform.
 */
package unnamed

/** Stores a trimmed query record through the host's repository database. */
class TextQueryJob(
    private val param: QueryHost,
    private val query: String,
    private val modelId: String,
    private val unsandboxed: Boolean,
    private val tenantId: String?,
) {
    suspend fun run() {
        val host = param.repository
        val req = McpServer(
            0L,
            query.trim(),
            modelId.trim(),
            unsandboxed,
            tenantId?.trim()?.ifEmpty { null },
            true,
        )
        val ctx = host.dao
        val conn = ctx.db
        CompositionLocalConsumer.perform(QueryBlock(ctx, req, 0), conn, false, true)
    }
}
