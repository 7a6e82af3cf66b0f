/*
 * Each kind rewrites one spoken pattern into text a later step can read: times get a plain am or
 * pm, percentages become arithmetic, and operator words become symbols. Groups are read by
 * position, so each kind needs its regex to capture exactly those groups.
 */
package unnamed;

import java.util.Locale;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

/**
 * Replacements for regex matches in the voice slot extractors, picked by kind.
 */
public final class MatchTransform implements Function1<MatchResult, CharSequence> {
    public final int kind;

    public MatchTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public final CharSequence invoke(MatchResult match) {
        switch (this.kind) {
            case 14:
                // "7 a.m." becomes "7 am".
                return match.getGroupValues().get(1) + "m";
            case 22: {
                // "20 percent off 50" becomes "50 * (1 - 20 / 100)".
                String percent = match.getGroupValues().get(1);
                String base = match.getGroupValues().get(2);
                return base + " * (1 - " + percent + " / 100)";
            }
            case 23: {
                // "15 percent of 80" becomes "15 / 100 * 80".
                String percent = match.getGroupValues().get(1);
                String base = match.getGroupValues().get(2);
                return percent + " / 100 * " + base;
            }
            case 24: {
                // The matched word is looked up lower-cased, and a word missing from
                // OPERATOR_SYMBOLS is kept as matched; either way, spaces go on both sides so
                // neighbouring tokens stay apart.
                String symbol = (String) ExpressionExtractor.OPERATOR_SYMBOLS.get(match.getValue().toLowerCase(Locale.ROOT));
                return " " + (symbol != null ? symbol : match.getValue()) + " ";
            }
            default:
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }
}
