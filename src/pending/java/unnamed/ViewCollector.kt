package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import java.util.concurrent.atomic.AtomicReference

class ViewCollector(
    val view: View,
    val lifecycleOwner: SessionOwner,
    val scope: CoroutineScope,
) : CoroutineScope by scope {

    /**
     * Starts as null; the same reference object is handed to every SessionBlock this collector
     * creates.
     */
    val jobRef = AtomicReference<Any?>(null)

    // Runs the session for [request] in a child scope; it only ends by cancellation.
    suspend fun attachAndCollect(request: SessionRequest): Nothing {
        val action = Action(request, 2, this)
        val rebuild = RebuildAction(this, null, 5)
        coroutineScope(SessionBlock(action, jobRef, rebuild, null, 19))
    }
}
