/*
 * Wraps one compiled Kotlin Regex and forwards every operation to it. The two public constructors
 * differ only in whether one RegexOption is applied, and both feed the private constructor.
 */
package unnamed

/**
 * A compiled [Regex]. The int option, where given, picks a [RegexOption] by ordinal (0 ignores
 * case).
 */
open class RegexPattern private constructor(val regex: Regex) {
    constructor(pattern: String) : this(Regex(pattern))

    /**
     * RegexOption.entries[option] throws IndexOutOfBoundsException for a negative or too-large
     * option, so callers must pass a valid ordinal.
     */
    constructor(pattern: String, option: Int) : this(Regex(pattern, RegexOption.entries[option]))

    /**
     * This and the next replace both replace every match, not just the first; in the replacement
     * string, $ and backslash are special, as in Regex.replace.
     */
    fun replaceAll(input: CharSequence, replacement: String): String = regex.replace(input, replacement)

    fun replace(input: CharSequence, replacement: String): String = regex.replace(input, replacement)

    fun replaceMatches(input: CharSequence, transform: (MatchResult) -> CharSequence): String =
        regex.replace(input, transform)

    fun replace(input: CharSequence, transform: (MatchResult) -> CharSequence): String =
        regex.replace(input, transform)

    fun containsMatchIn(input: CharSequence): Boolean = regex.containsMatchIn(input)

    fun matches(input: CharSequence): Boolean = regex.matches(input)

    fun find(input: CharSequence): MatchResult? = regex.find(input)

    fun split(input: CharSequence): List<String> = regex.split(input)

    override fun toString(): String = regex.toString()

    companion object {
        // JvmStatic lets Java call RegexPattern.find(pattern, input) without going through
        // Companion; it gives the same first match as the member find.
        @JvmStatic
        fun find(pattern: RegexPattern, input: CharSequence): MatchResult? = pattern.regex.find(input)
    }
}
