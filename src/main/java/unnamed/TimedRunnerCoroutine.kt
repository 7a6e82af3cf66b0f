/*
 * Runs one store job in a coroutine, chosen by variant. Variant 0 passes delayMillis to the
 * store's schedule. Variant 1 and every other value run a FunctionTag built from delayMillis in a
 * writable database transaction; the two cases differ only in the tag's second argument.
 */
package unnamed

import androidx.room.util.performSuspending
import kotlinx.coroutines.CoroutineScope

internal class TimedRunnerCoroutine(
    private val owner: TimedRunner,
    private val delayMillis: Long,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val store = owner.store
        when (variant) {
            0 -> {
                store.schedule(delayMillis)
            }
            1 -> {
                performSuspending(
                    store.dao.database, false, true, FunctionTag(
                        delayMillis,
                        23
                    )
                )
            }
            else -> {
                performSuspending(
                    store.dao.database, false, true, FunctionTag(
                        delayMillis,
                        21
                    )
                )
            }
        }
    }
}
