/*
 * Wraps a bare value array in a Compose Matrix so that Matrix's identity test can be used.
 */
package unnamed

import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.isIdentity

/** Checks on Compose 4x4 matrices given as their 16 values. */
object MatrixChecks {
    @JvmStatic
    fun isIdentity(values: FloatArray): Boolean = Matrix(values).isIdentity()
}
