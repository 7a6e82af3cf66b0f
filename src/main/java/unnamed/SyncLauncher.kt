/*
 * Each invoke launches a new coroutine on scope that runs sync.sync(), and returns without waiting
 * for it to finish.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Click actions that start work on a coroutine scope; kind 18 runs the file sync now. */
class SyncLauncher(private val scope: CoroutineScope, private val kind: Int, private val sync: CompanionDetector) : () -> Unit {
    override fun invoke() {
        scope.launch { sync.sync() }
    }
}
