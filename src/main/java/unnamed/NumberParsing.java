/*
 * Static helpers for number text: parsing to Long or Integer with null on failure, a hash that
 * ignores ASCII case over a character range, and a thrower that reports a bad digit and its
 * position. Loading the class first runs CoreFunctions.configure and then builds hex conversion
 * tables in local variables.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.text.StringsKt;

public abstract class NumberParsing {
    public static final int ZERO = 0;

    static {
        CoreFunctions.configure(HttpMethod.VALUES, new IndexedFactory(27), new IndexedHandler(2));
        // hex digit lookup tables; the results are not kept
        IntProgressionImpl byteRange = new IntProgressionImpl(0, 255, 1);
        ArrayList digitList = new ArrayList(Collections2.collectionSizeOrDefault(byteRange, 10));
        Iterator iterator = byteRange.iterator();
        while (((RangeIterator) iterator).hasNext) {
            int i = ((IntCursor) iterator).nextInt();
            // Each of the 256 codes maps to its hex digit value, or to -1 when it is not 0-9, a-f
            // or A-F; for example, 'b' gives 98 - 87 = 11 and 'B' gives 66 - 55 = 11.
            long value = -1;
            char ch = (char) i;
            int offset = 48;
            if (offset <= ch && ch < ':') {
                value = ch - offset;
            } else {
                offset = 87;
                char lowerBound = 'a';
                if (lowerBound <= ch && ch < 'g') {
                    value = ch - offset;
                } else {
                    offset = 55;
                    lowerBound = 'A';
                    if (lowerBound <= ch && ch < 'G') {
                        value = ch - offset;
                    }
                }
            }
            digitList.add(Long.valueOf(value));
        }
        long[] digitValues = new long[digitList.size()];
        Iterator valueIterator = digitList.iterator();
        int index = 0;
        while (valueIterator.hasNext()) {
            digitValues[index] = ((Number) valueIterator.next()).longValue();
            index++;
        }
        IntProgressionImpl nibbleRange = new IntProgressionImpl(0, 15, 1);
        ArrayList hexChars = new ArrayList(Collections2.collectionSizeOrDefault(nibbleRange, 10));
        Iterator nibbleIterator = nibbleRange.iterator();
        while (((RangeIterator) nibbleIterator).hasNext) {
            int nibble = ((IntCursor) nibbleIterator).nextInt();
            // Nibbles 0 to 9 become '0' to '9', and 10 to 15 become 'a' to 'f', so nibble 12 gives
            // 'a' + 2, which is 'c'.
            char hexChar = (char) (nibble < 10 ? nibble + 48 : (nibble + 'a') - 10);
            hexChars.add(Byte.valueOf((byte) hexChar));
        }
        byte[] hexBytes = new byte[hexChars.size()];
        Iterator charIterator = hexChars.iterator();
        int byteIndex = 0;
        while (charIterator.hasNext()) {
            hexBytes[byteIndex] = ((Number) charIterator.next()).byteValue();
            byteIndex++;
        }
    }

    /**
     * Hashes from begin inclusive to end exclusive with a multiplier of 31 after folding A to Z to
     * lowercase, so "AB" and "ab" both give 97 * 31 + 98 = 3105; an empty range gives 0, and long
     * inputs wrap on overflow.
     */
    public static final int hashCaseInsensitive(CharSequence source, int begin, int end) {
        int hash = 0;
        for (int i = begin; i < end; i++) {
            int charAt = source.charAt(i);
            if (65 <= charAt && charAt < 91) {
                charAt += 32;
            }
            hash = (hash * 31) + charAt;
        }
        return hash;
    }

    /** The text as a Long, or null when it is not a valid number. */
    public static final Long parseLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }

    /** The text as an Integer, or null when it is not a valid number. */
    public static final Integer parseIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    /**
     * Always throws; the message holds the whole input, the offending character and its index i.
     */
    public static final void throwInvalidDigit(DigitInput digitInput, int i) {
        throw new NumberFormatException("Invalid number: " + digitInput + ", wrong digit: " + digitInput.charAt(i) + " at position " + i);
    }
}
