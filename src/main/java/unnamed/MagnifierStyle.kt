package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize

/** How the platform magnifier looks: the settings Compose's magnifier modifier takes. */
class MagnifierStyle(
    val size: DpSize = DpSize.Unspecified,
    val cornerRadius: Dp = Dp.Unspecified,
    val elevation: Dp = Dp.Unspecified,
    val clippingEnabled: Boolean = true,
)
