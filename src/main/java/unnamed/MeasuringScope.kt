package unnamed

import androidx.compose.ui.layout.MeasureScope

/** The Compose ui [MeasureScope] a measurement runs in, as Java-side code receives it. */
class MeasuringScope(@JvmField val measureScope: MeasureScope) : IntrinsicScope(measureScope)
