/*
 * Guards and starts text-classification session setup. ensureAvailable throws
 * IllegalStateException below API 28 and belongs before newContextBuilder, since the
 * TextClassificationContext builder only exists from API 28.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassificationContext

/** Text-classification sessions (API 28). */
object TextClassificationApi {
    @JvmStatic
    fun ensureAvailable() {
        check(Build.VERSION.SDK_INT >= 28) { "text classification sessions need API 28" }
    }

    @JvmStatic
    fun newContextBuilder(packageName: String, widgetType: String): TextClassificationContext.Builder =
        TextClassificationContext.Builder(packageName, widgetType)
}
