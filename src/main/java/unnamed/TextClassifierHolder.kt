/*
 * An open holder of a context and widget type fixed at construction, plus a mutable classifier
 * that stays null until something assigns it.
 */
package unnamed

import android.content.Context
import android.view.textclassifier.TextClassifier

/** A text field's context and widget type, and the text-classification session made for it (null until made). */
open class TextClassifierHolder(
    @JvmField val context: Context,
    @JvmField val widgetType: TextWidgetType,
) {
    @JvmField
    var classifier: TextClassifier? = null
}
