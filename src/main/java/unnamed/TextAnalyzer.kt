package unnamed

import android.view.textclassifier.TextClassifier

/** Classifies a text (for example a selection) with the platform's text classifier. */
interface TextAnalyzer {
    /** [time] is the request's reference time in epoch milliseconds. */
    suspend fun classify(text: CharSequence, time: Long, classifier: TextClassifier)
}
