/*
 * find forwards to RegexPattern.find; the subclass adds no behaviour of its own.
 */
package unnamed

/** A [RegexPattern] matched against spoken phrases. */
class PhraseMatcher(pattern: String) : RegexPattern(pattern) {
    companion object {
        @JvmStatic
        fun find(pattern: RegexPattern, input: CharSequence): MatchResult? = RegexPattern.find(pattern, input)
    }
}
