/*
 * Turns entity names into one case-insensitive, whole-word regex for EntityMatcherFactory.
 */
package unnamed

/** Builds a case-insensitive matcher for any of the names as whole words. */
private fun wholeWords(names: List<String>): RegexPattern {
    // Trimming, dropping blanks and escaping make " A.B " match only the literal A.B.
    val alternatives = names.map { it.trim() }.filter { it.isNotEmpty() }.joinToString("|") { Regex.escape(it) }
    // With no usable name the pattern matches nothing.
    if (alternatives.isEmpty()) return PhraseMatcher("(?!)")
    return PhraseMatcher("(?i)\\b(?:$alternatives)\\b")
}

/** Matcher for known entity names, which go to the agent. */
object EntityMatcherFactory {
    fun build(names: List<String>): RegexPattern = wholeWords(names)
}
