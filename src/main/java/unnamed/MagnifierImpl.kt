package unnamed

import androidx.compose.foundation.magnifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset

/** The platform magnifier (Compose foundation's magnifier modifier), centred where the callbacks say. */
class MagnifierImpl(sourceCenter: Callback<*>, magnifierCenter: Callback<*>, style: MagnifierStyle) :
    Modifier by Modifier.magnifier(
        sourceCenter = { sourceCenter.invoke(this) as Offset },
        magnifierCenter = { magnifierCenter.invoke(this) as Offset },
        size = style.size,
        cornerRadius = style.cornerRadius,
        elevation = style.elevation,
        clip = style.clippingEnabled,
    )
