/*
 * The companion's perform runs perform on the scope it is given and returns that result.
 */
package unnamed

/** The receiver ActionCoroutine kind 1 acts on: it performs its action. */
interface ActionScope {
    suspend fun perform(): Any?

    companion object {
        suspend fun perform(scope: ActionScope): Any? = scope.perform()
    }
}
