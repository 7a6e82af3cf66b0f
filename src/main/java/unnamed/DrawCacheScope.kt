/*
 * Wraps Compose's CacheDrawScope for draw lambdas: it offers onDrawBehind caching and the current
 * size packed into one Long, read from the scope on every call.
 */
package unnamed

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Compose's CacheDrawScope, with its size packed as the merged draw lambdas read it. */
class DrawCacheScope(@JvmField val scope: CacheDrawScope) {
    @JvmField
    val cacheParams = CacheParams(scope)

    /** Caches a draw step that runs behind the content. */
    fun createBuilder(onDraw: (DrawScope) -> Unit): DrawResult = scope.onDrawBehind(onDraw)

    /**
     * Uses the raw float bits; the height is masked so that a negative one cannot sign-extend into
     * the width half.
     */
    class CacheParams(private val scope: CacheDrawScope) {
        /** Width in the high 32 bits, height in the low 32 bits. */
        fun getSize(): Long = (scope.size.width.toRawBits().toLong() shl 32) or
            (scope.size.height.toRawBits().toLong() and 0xffffffffL)
    }
}
