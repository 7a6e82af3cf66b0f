package unnamed

import androidx.compose.ui.unit.Dp

/** A length in density-independent pixels (Compose's Dp). */
typealias Dimension = Dp

/** The number of dp. */
val Dp.amount: Float
    get() = value

/** Whether two dp amounts are the same. */
fun Dp.Companion.equalValues(first: Float, second: Float): Boolean = first == second
