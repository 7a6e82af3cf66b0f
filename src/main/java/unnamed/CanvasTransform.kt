/*
 * Forwards translations, rotations and scales to a DrawTransform. Rotations and scales pivot at
 * the origin unless a packed pivot is given.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawTransform

/** Compose's DrawTransform, taking packed offsets. */
class CanvasTransform(@JvmField val transform: DrawTransform) {
    fun translate(left: Float, top: Float) {
        transform.translate(left, top)
    }

    /** Rotates about the origin. */
    fun rotate(degrees: Float) {
        transform.rotate(degrees, Offset.Zero)
    }

    /** Scales about the origin. */
    fun scale(scaleX: Float, scaleY: Float) {
        transform.scale(scaleX, scaleY, Offset.Zero)
    }

    /** Scales about the pivot (x in the high 32 bits, y in the low 32 bits). */
    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        // The pivot unpacks like CanvasDrawScope.packSize: x comes from the high 32 bits and y
        // from the low 32 bits, both as raw float bits.
        transform.scale(scaleX, scaleY, Offset(Float.fromBits((pivot shr 32).toInt()), Float.fromBits(pivot.toInt())))
    }
}
