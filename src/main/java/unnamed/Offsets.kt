// shared: Offset boxing for Java callers (Offset is a value class over a packed Long)
package unnamed

import androidx.compose.ui.geometry.Offset

object Offsets {
    /**
     * The nullable return type makes Kotlin return a boxed Offset object instead of the raw Long.
     */
    @JvmStatic
    @JvmName("box")
    fun box(packed: Long): Offset? = Offset(packed)
}
