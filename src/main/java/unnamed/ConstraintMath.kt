/*
 * Rebuilds a Compose Constraints value from its packed long, so Java code can read the maximum
 * width and height or copy the value with some bounds replaced and get the packed long back. The
 * file-level suppression is what allows the raw-long constructor and the value property to be used
 * from here.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.unit.Constraints

/** Compose ui [Constraints] read and copied through their packed long, for Java callers. */
object ConstraintMath {
    @JvmStatic
    fun maxWidthOf(constraints: Long): Int = Constraints(constraints).maxWidth

    @JvmStatic
    fun maxHeightOf(constraints: Long): Int = Constraints(constraints).maxHeight

    /**
     * [Constraints.copy]: each set bit of [defaults] (1 minWidth, 2 maxWidth, 4 minHeight, 8 maxHeight)
     * keeps that bound of the original instead of the one passed.
     */
    @JvmStatic
    fun copy(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int): Long {
        val c = Constraints(constraints)
        // With defaults 5 (bits 1 and 4), the original minWidth and minHeight are kept, and
        // maxWidth and maxHeight are taken from the arguments. With defaults 0, all four passed
        // bounds are used.
        return c.copy(
            minWidth = if (defaults and 1 != 0) c.minWidth else minWidth,
            maxWidth = if (defaults and 2 != 0) c.maxWidth else maxWidth,
            minHeight = if (defaults and 4 != 0) c.minHeight else minHeight,
            maxHeight = if (defaults and 8 != 0) c.maxHeight else maxHeight,
        ).value
    }
}
