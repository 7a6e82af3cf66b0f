/*
 * Connects the codes query to the app. QueryCallable types the raw query result as a list of
 * codes, CodeFlowCollector reacts to every emitted list, and AppCallback starts the app coroutine
 * that responds.
 */
package unnamed

import com.beldazo.wristotle.WristotleApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** The scope an app coroutine runs in. */
typealias TaskScope = CoroutineScope

/** The observed codes query: StorageQueryFunction's list of codes, newest first (its kinds 1, 3 and 4). */
class QueryCallable(private val kind: Int) : (Any?) -> List<CodeEntry> {
    /**
     * The cast checks only that the result is a List; its elements are not checked until they are
     * read as CodeEntry.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(session: Any?): List<CodeEntry> = StorageQueryFunction(kind).invoke(session) as List<CodeEntry>
}

/** Takes each new list of the codes table and hands the change on. */
class CodeFlowCollector(private val onChange: AppCallback, @Suppress("UNUSED_PARAMETER") codes: CodeRepository) : FlowCollector<List<CodeEntry>> {
    /**
     * Every emission triggers onChange, even an unchanged list, and the list itself is not passed
     * on.
     */
    override suspend fun emit(value: List<CodeEntry>) = onChange()
}

/** App work launched in a scope; kind 6: the codes changed, so they are sent to the watch again. */
class AppCallback(private val scope: TaskScope, private val app: WristotleApplication, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Each call launches a new coroutine and returns at once, so quick successive changes can
        // run concurrently.
        scope.launch { AppCodesCoroutine(3, app).run(this) }
    }
}
