/*
 * Copies a Compose matrix's values into an Android graphics Matrix by way of Compose's setFrom.
 */
package unnamed

import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.setFrom

/** Compose 4x4 matrix to android.graphics.Matrix conversion. */
object MatrixUtils {
    @JvmStatic
    fun setMatrixValues(matrix: android.graphics.Matrix, values: FloatArray) = matrix.setFrom(Matrix(values))
}
