@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import android.view.View
import androidx.compose.ui.platform.AndroidPlatformTextInputSession
import androidx.compose.ui.platform.PlatformTextInputMethodRequest
import androidx.compose.ui.text.input.TextInputService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import java.util.concurrent.atomic.AtomicReference

class ViewCollector(
    val view: View,
    val lifecycleOwner: TextInputService,
    val scope: CoroutineScope,
) : CoroutineScope by scope {

    /**
     * Starts as null and stays unused: the Compose UI session below keeps the running input
     * method's job itself.
     */
    val jobRef = AtomicReference<Any?>(null)

    /** Compose UI's own session, which cancels the previous input method when a new one starts. */
    private val session = AndroidPlatformTextInputSession(view, lifecycleOwner, scope)

    // Runs the session for [request] in a child scope; it only ends by cancellation.
    suspend fun attachAndCollect(request: PlatformTextInputMethodRequest): Nothing {
        session.startInputMethod(request)
    }
}
