/*
 * Pulls an arithmetic expression out of free text. extract lowercases the input, rewrites
 * percentage phrases and spoken operators through PhraseMatcher with MatchTransform, and blanks
 * out every other character. It returns a one-entry map keyed expression, or EmptyMap when no
 * digit survives.
 */
package unnamed;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;

public final class ExpressionExtractor implements Extractor {
    /**
     * Group 1 is the percentage and group 2 the base, as in 20% of 50 or 20 percent of 50; (?i)
     * makes the match case-insensitive.
     */
    public static final PhraseMatcher PERCENT_OF = new PhraseMatcher("(?i)(\\d+(?:\\.\\d+)?)\\s*(?:%|percent)\\s+of\\s+(\\d+(?:\\.\\d+)?)");

    public static final PhraseMatcher PERCENT_OFF = new PhraseMatcher("(?i)(\\d+(?:\\.\\d+)?)\\s*(?:%|percent)\\s+off\\s+(\\d+(?:\\.\\d+)?)");
    public static final PhraseMatcher OPERATOR_WORDS = new PhraseMatcher("(?i)\\b(multiplied by|divided by|times|plus|minus|over|x)\\b");

    public static final Map OPERATOR_SYMBOLS = MapsKt.mapOf(new Pair("multiplied by", "*"), new Pair("divided by", "/"), new Pair("times", "*"), new Pair("plus", "+"), new Pair("minus", "-"), new Pair("over", "/"), new Pair("x", "*"));
    /**
     * Matches anything outside digits, dot, the four operators, parentheses and space.
     */
    public static final PhraseMatcher NON_EXPRESSION_CHARS = new PhraseMatcher("[^0-9.+\\-*/() ]");

    @Override
    public final Object extract(String str, Continuation continuation) {
        String lowerCase = str.toLowerCase(Locale.ROOT);

        // Rewrite percentage phrases and spoken operators, then drop everything that cannot be part of an arithmetic expression
        String withPercentOff = PERCENT_OFF.replaceMatches(lowerCase, new MatchTransform(22));
        String withPercentOf = PERCENT_OF.replaceMatches(withPercentOff, new MatchTransform(23));
        String withOperators = OPERATOR_WORDS.replaceMatches(withPercentOf, new MatchTransform(24));
        // For what is 12 + 3? every letter and the question mark become spaces, leaving 12 + 3
        // surrounded by blanks.
        String stripped = NON_EXPRESSION_CHARS.replaceAll(withOperators, " ");

        // Collapses runs of whitespace and trims, so the example above ends as 12 + 3.
        String expression = StringsKt.trim(TextPatterns.WHITESPACE.replaceAll(stripped, " ")).toString();

        // Only counts as an expression if at least one digit is left
        CharSequence charSequence = expression;
        // Empty text, or text holding only operators such as + -, returns EmptyMap.
        int i = 0;
        while (true) {
            int length = charSequence.length();
            if (i >= length) {
                return EmptyMap.INSTANCE;
            }
            if (Character.isDigit(charSequence.charAt(i))) {
                return Collections.singletonMap("expression", expression);
            }
            i++;
        }
    }
}
