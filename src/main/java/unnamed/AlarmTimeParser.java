/*
 * Turns an alarm request into a one-entry map keyed "time", or returns EmptyMapValue.INSTANCE when
 * no time can be read. It first rewrites dotted meridiem markers and strips a leading command such
 * as "set an alarm for". Relative requests are answered from the current UTC clock. Absolute ones
 * go through TimeExpressionParser and then AlarmTimeResolver, which also receives the original
 * string. The result is returned directly, without suspending.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import java.time.Clock;
import java.time.DateTimeException;
import java.time.Instant;
import java.util.Collections;

public final class AlarmTimeParser implements SlotExtractor {
    public static final RegexPattern ALARM_PREFIX = new RegexPattern("(?i)^\\s*(set|setup|start|put|create|new|add)\\s+(an?\\s+|my\\s+)?alarm\\s+(for|at|to)?\\s*");
    public static final RegexPattern MERIDIEM_DOTS = new RegexPattern("(?i)\\b([ap])\\.m\\.");
    public static final RegexPattern RELATIVE_MARKER = new RegexPattern("(?i)\\bfrom now\\b|\\bin\\s+\\d");

    @Override
    public final Object extract(String str, Continuation continuation) {
        TimeParserConfig config = TimeExpressionParser.config;
        MatchTransform transform = new MatchTransform(14);
        String normalized = MERIDIEM_DOTS.replaceMatches(str, transform);
        // The command prefix is removed before trimming, so "Set an alarm at 7" leaves "7" for the
        // parsers.
        String command = StringExtensions.trim(ALARM_PREFIX.replaceAll(normalized, "")).toString();
        // relative requests such as "in 10 ..." are added to the current time in seconds
        if (RELATIVE_MARKER.containsMatchIn(command)) {
            Integer amount = NumberWords.extractNumber(command);
            // A missing or non-positive number falls through to absolute parsing; for "in 10" the
            // alarm lands 10 seconds after the current instant.
            if (amount != null && amount.intValue() > 0) {
                Instant instant = Clock.systemUTC().instant();
                new Timestamp(instant);
                long span = TimeSpans.of(amount.intValue(), TimeSpanUnit.SECONDS);
                long seconds = TimeSpan.toLong(span, TimeSpanUnit.SECONDS);
                int nanos = TimeSpan.nanosecondsPart(span);
                Timestamp time;
                try {
                    time = new Timestamp(instant.plusSeconds(seconds).plusNanos(nanos));
                } catch (Exception e) {
                    // Only arithmetic or date-range overflow is absorbed: it clamps to the maximum
                    // timestamp for a positive span and to the minimum otherwise, and any other
                    // exception propagates.
                    if (!(e instanceof ArithmeticException) && !(e instanceof DateTimeException)) {
                        throw e;
                    }
                    time = span > 0L ? Timestamp.MAX_VALUE : Timestamp.MIN_VALUE;
                }
                return Collections.singletonMap("time", time);
            }
        }
        ParseResult result = TimeExpressionParser.parse(command);
        Timestamp parsed;
        if (result != null) {
            parsed = result.time;
        } else {
            // If the stripped command cannot be parsed, the text with its prefix kept is tried
            // before giving up.
            ParseResult fallback = TimeExpressionParser.parse(normalized);
            if (fallback == null) {
                return EmptyMapValue.INSTANCE;
            }
            parsed = fallback.time;
        }
        return Collections.singletonMap("time", AlarmTimeResolver.resolve(parsed, Tag.systemDefault(), str));
    }
}
