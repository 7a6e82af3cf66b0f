/*
 * Builds the avatar's look from the color scheme: a filled circle modifier that centres its
 * content, and the initial's color as a raw long.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The round avatar of a contact row: a primaryContainer circle with the initial centred in it. */
object ContactAvatars {
    /**
     * background comes before wrapContentSize, so the circle fills the incoming size while the
     * initial sits centred inside it.
     */
    @JvmStatic
    fun circle(modifier: Modifier, scheme: ColorScheme): Modifier =
        modifier.background(scheme.primaryContainer, CircleShape).wrapContentSize(Alignment.Center)

    /** The initial's colour (packed Color value). */
    @JvmStatic
    fun initialColor(scheme: ColorScheme): Long = scheme.onPrimaryContainer.value.toLong()
}
