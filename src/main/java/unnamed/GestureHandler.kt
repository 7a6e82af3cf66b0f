package unnamed

import androidx.compose.ui.geometry.Offset

/** [onGesture] (optional) sees where a gesture started before it is dispatched. */
class GestureHandler(@JvmField val onGesture: ((Offset) -> Unit)?)
