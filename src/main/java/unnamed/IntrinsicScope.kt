package unnamed

import androidx.compose.ui.layout.IntrinsicMeasureScope

/** The Compose ui [IntrinsicMeasureScope] an intrinsic measurement runs in, as Java-side code receives it. */
open class IntrinsicScope(@JvmField val scope: IntrinsicMeasureScope)
