package unnamed

import androidx.compose.ui.layout.MeasureResult

/** The Compose ui [MeasureResult] of a measurement (size, alignment lines and placement). */
class MeasureOutcome(@JvmField val result: MeasureResult)
