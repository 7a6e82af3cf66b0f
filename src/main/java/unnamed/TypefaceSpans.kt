// shared: the typeface of a span style, as Compose's paragraph resolves it for its TypefaceSpan
package unnamed

import android.graphics.Typeface
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

/**
 * Turns a span style into a Typeface through the given resolver. Missing values are filled in
 * first, so a style with only a Bold weight calls resolve with its family, Bold, Normal and All.
 * The family passes through as-is and may be null.
 */
object TypefaceSpans {
    /** Resolves through [resolve]; no weight is Normal, no style Normal and no synthesis All. */
    @JvmStatic
    fun resolve(resolve: (FontFamily?, FontWeight, FontStyle, FontSynthesis) -> Typeface, style: SpanStyle): Typeface =
        resolve(style.fontFamily, style.fontWeight ?: FontWeight.Normal, style.fontStyle ?: FontStyle.Normal,
            style.fontSynthesis ?: FontSynthesis.All)
}
