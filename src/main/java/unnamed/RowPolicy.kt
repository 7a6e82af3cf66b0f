package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** A Row's measure policy (Rows.rowMeasurePolicy), handed on to Compose's; equal when the policies are, so recomposition keeps the node's. */
data class RowPolicy(private val policy: MeasurePolicy) : MeasurePolicy by policy
