// shared: Compose live-region semantics setters under the names the merged lambdas use
package unnamed

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion

/**
 * Stateless holder; JvmStatic lets Java callers reach both setters without the INSTANCE field.
 */
object RequestBuilderUtils {
    /** Sets the live-region mode given by its int (0 polite, 1 assertive). */
    @JvmStatic
    fun configure(receiver: SemanticsPropertyReceiver, mode: Int) {
        // Any value other than 1 falls back to Polite, so 0, 2 and -1 all give Polite.
        receiver.liveRegion = if (mode == 1) LiveRegionMode.Assertive else LiveRegionMode.Polite
    }

    /** Sets the default (polite) live-region mode. */
    @JvmStatic
    fun configureDefault(receiver: SemanticsPropertyReceiver) {
        // Same result as configure(receiver, 0).
        receiver.liveRegion = LiveRegionMode.Polite
    }
}
