/*
 * Lets Java build a Compose Connector from an int intent and push a packed colour through it.
 * transformToColor unpacks the colour and converts its red, green and blue with the connector. It
 * then repacks them with the untouched alpha in the connector's destination space.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.Connector
import androidx.compose.ui.graphics.colorspace.RenderIntent
import androidx.compose.ui.graphics.colorspace.connect

/** Compose colour-space connectors for Java callers (their members take value classes Java can't name). */
object ColorConnectors {
    /** The Connector from source to destination with render intent 0 perceptual, 1 relative, 2 saturation, 3 absolute. */
    @JvmStatic
    fun connect(source: ColorSpace, destination: ColorSpace, intent: Int): Connector =
        source.connect(
            destination,
            when (intent) {
                // Any intent outside 0 to 2 falls to Absolute, so -1 or 7 act like 3.
                0 -> RenderIntent.Perceptual
                1 -> RenderIntent.Relative
                2 -> RenderIntent.Saturation
                else -> RenderIntent.Absolute
            }
        )

    /** The packed Color converted by the connector into its destination space. */
    @JvmStatic
    fun transformToColor(connector: Connector, color: Long): Long {
        val c = Color(color.toULong())
        val v = connector.transform(c.red, c.green, c.blue)
        return Color(v[0], v[1], v[2], c.alpha, connector.destination).value.toLong()
    }
}
