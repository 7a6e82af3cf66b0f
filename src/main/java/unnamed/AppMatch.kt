/*
 * Callers branch on the three cases. Found carries exactly one package and Ambiguous carries every
 * candidate.
 */
package unnamed

/** What looking a spoken app name up in the app index gave. */
sealed interface AppMatch {
    data class Found(val packageName: String) : AppMatch

    data object NotFound : AppMatch

    data class Ambiguous(val packageNames: List<String>) : AppMatch
}
