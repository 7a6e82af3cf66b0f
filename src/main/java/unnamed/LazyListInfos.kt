// shared: LazyListLayoutInfo values for Java callers (value-class getters have mangled names)
package unnamed

import androidx.compose.foundation.lazy.LazyListLayoutInfo

/**
 * Example: a 1080 by 1920 viewport comes back as (1080L << 32) | 1920.
 */
object LazyListInfos {
    /** The viewport size packed as IntSize packs it: width in the high 32 bits, height in the low. */
    @JvmStatic
    fun viewportSize(info: LazyListLayoutInfo): Long = info.viewportSize.packedValue
}
