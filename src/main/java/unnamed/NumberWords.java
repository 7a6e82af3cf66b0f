/*
 * Turns spoken durations into seconds. A regex finds digit runs and English number words, and each
 * hit takes its value from parsing or from the word table. A unit word right after a hit
 * multiplies it into a running total. The tables and both patterns are built once, when the class
 * loads.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Spoken numbers.
 */
public final class NumberWords {
    /** Number words and their values; longer words come before the words they start with. */
    public static final Map numbers = new LinkedHashMap<String, Integer>();
    private static final Pattern NUMBER;
    private static final Pattern UNIT = Pattern.compile("\\s*(hours?|hrs?|minutes?|mins?|seconds?|secs?)\\b", Pattern.CASE_INSENSITIVE);

    static {
        // These are parallel arrays: each value belongs to the word at the same index.
        String[] words = {"a", "an", "seventeen", "fourteen", "sixteen", "eighteen", "nineteen", "thirteen", "fifteen",
                "eleven", "twelve", "twenty", "thirty", "forty", "fifty", "sixty", "seventy", "eighty", "ninety",
                "zero", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine", "ten"};
        int[] values = {1, 1, 17, 14, 16, 18, 19, 13, 15, 11, 12, 20, 30, 40, 50, 60, 70, 80, 90, 0, 1, 2, 3, 4, 5, 6, 7,
                8, 9, 10};
        for (int i = 0; i < words.length; i++) {
            numbers.put(words[i], values[i]);
        }
        NUMBER = Pattern.compile("(?i)\\b(\\d+|" + String.join("|", words) + ")\\b");
    }

    private NumberWords() {
    }

    /**
     * The seconds a spoken span names ("10 minutes", "an hour and 5 minutes"), or the first plain
     * number when no unit follows one; null when the text has no number.
     */
    public static Integer extractNumber(String text) {
        Matcher matcher = NUMBER.matcher(text);
        Integer first = null;
        long seconds = 0;
        boolean withUnit = false;
        int tens = 0;
        int tensEnd = -1;
        while (matcher.find()) {
            String token = matcher.group(1);
            Integer digits = NumberParser.toIntOrNull(token);
            Integer value = digits != null ? digits : (Integer) numbers.get(token.toLowerCase(Locale.ROOT));
            if (value == null) {
                continue;
            }
            // Joins a tens word to the units word right after it, across spaces or hyphens. For
            // "twenty-five", 20 is held and then 5 becomes 25.
            if (digits == null && value > 0 && value < 10 && tensEnd >= 0
                    && text.substring(tensEnd, matcher.start()).matches("[\\s-]+")) {
                value += tens;
            }
            tensEnd = -1;
            Matcher unit = UNIT.matcher(text).region(matcher.end(), text.length());
            if (unit.lookingAt()) {
                char u = unit.group(1).toLowerCase(Locale.ROOT).charAt(0);
                // The unit's first letter picks the scale. "an hour and 5 minutes" sums 3600 + 300
                // = 3900.
                seconds += (long) value * (u == 'h' ? 3600 : u == 'm' ? 60 : 1);
                withUnit = true;
            } else if (digits == null && value >= 20 && value % 10 == 0) {
                tens = value;
                tensEnd = matcher.end();
            } else if (first == null && digits != null) {
                first = value;
            }
        }
        if (withUnit) {
            // The cap keeps a huge total within the int range: "999999 hours" is 3,599,996,400
            // seconds and returns Integer.MAX_VALUE.
            return (int) Math.min(seconds, Integer.MAX_VALUE);
        }
        return first;
    }
}
