@file:JvmName("ComposeUiGraphicsGeometryUtilsKt")

package unnamed

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

/** A shape whose corners are rounded by the given radius in pixels. */
fun createShape(scope: DrawCacheScope, radius: Float): Shape = RoundedCornerShape(CornerSize(radius))
