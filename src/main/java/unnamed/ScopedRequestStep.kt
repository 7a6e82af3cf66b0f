/*
 * Wraps the request with the given scope's context, then runs the block on that wrapper.
 */
package unnamed

private class ScopedRequestStep(
    private val request: RequestHandle,
    private val block: suspend ScopedRequest.() -> Unit,
) {
    suspend operator fun invoke(scope: TaskScope) {
        val scoped = ScopedRequest(request, scope.context())
        block(scoped)
    }
}
