/*
 * Each instance carries a fixed kind and one thread-safe counter starting at zero; the companion
 * exposes lifecycle's view-model key as a plain constant.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import java.util.concurrent.atomic.AtomicInteger

/**
 * Counters and keys that several merged library copies share; [kind] tells which role an instance
 * plays. Kind 7 counts the messages a DataStore actor has not handled yet.
 */
class SharedKeys(val kind: Int) {
    val count = AtomicInteger(0)

    companion object {
        /** The creation-extras key under which a view model gets its store key. */
        @JvmField
        val MODEL_KEY: Any = ViewModelProvider.VIEW_MODEL_KEY
    }
}
