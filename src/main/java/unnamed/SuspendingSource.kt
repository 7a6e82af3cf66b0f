/*
 * Declares a suspending execute over two inputs; ScopeHandle and ContextHandle declare no members.
 */
package unnamed

/** Executes with two inputs and suspends; SuspendContinuation keeps its scope and context meanwhile. */
interface SuspendingSource {
    suspend fun execute(first: Any?, second: Any?): Any?
}

interface ScopeHandle

interface ContextHandle
