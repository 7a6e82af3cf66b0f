package unnamed

import android.view.View

/** The soft keyboard controller of [view] on API 30 and later (window insets based). */
class InsetsKeyboardController(val kind: Int, var view: View)
