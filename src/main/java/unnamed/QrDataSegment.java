/*
 * Encodes a text segment into a bit buffer. Mode 0 packs characters from a 45-symbol alphanumeric
 * set in pairs, and any other mode packs decimal digits in groups of three. getLength reports the
 * character count in both modes.
 */
package unnamed;

public final class QrDataSegment extends EncodedSegment {

    public final int mode;

    public QrDataSegment(SegmentMode segmentMode, String text, int mode) {
        super(segmentMode, text);
        this.mode = mode;
    }

    @Override
    public final int getLength() {
        return switch (this.mode) {
            case 0 -> ((String) this.data).length();
            default -> ((String) this.data).length();
        };
    }

    @Override
    public final void writeTo(BitBuffer stream) {
        switch (this.mode) {
            case 0 -> {
                String str = ((String) this.data);
                int slen = str.length();
                int i = 0;
                // Each pair becomes c0 * 45 + c1, at most 44 * 45 + 44 = 2024, which fits in 11
                // bits; for example, "AC" gives 10 * 45 + 12 = 462. An odd last character takes 6
                // bits, enough for values up to 44.
                while (i + 1 < slen) {
                    int c0 = alphanumericValue(str.charAt(i));
                    int c1 = alphanumericValue(str.charAt(i + 1));
                    stream.appendBits(c0 * 45 + c1, 11);
                    i += 2;
                }
                if (i < slen) {
                    stream.appendBits(alphanumericValue(str.charAt(i)), 6);
                }
            }
            default -> {
                String str = ((String) this.data);
                int slen = str.length();
                int i = 0;
                // Three digits, at most 999, fit in 10 bits. A leftover single digit takes 4 bits
                // and a leftover pair takes 7 bits, so "12345" writes 123 in 10 bits and then 45
                // in 7. Text that isn't numeric makes parseInt throw NumberFormatException.
                while (i + 2 < slen) {
                    stream.appendBits(Integer.parseInt(str.substring(i, i + 3)), 10);
                    i += 3;
                }
                if (i < slen) {
                    int rem = slen - i;
                    if (rem == 1) {
                        stream.appendBits(Integer.parseInt(str.substring(i, i + 1)), 4);
                    } else if (rem == 2) {
                        stream.appendBits(Integer.parseInt(str.substring(i, i + 2)), 7);
                    }
                }
            }
        }
    }

    public static int alphanumericValue(char c) {
        // ':' and '[' are the characters right after '9' and 'Z', so digits map to 0-9 and
        // upper-case letters to 10-35. Lower-case letters and any character not listed below throw
        // IllegalArgumentException.
        if ('0' <= c && c < ':') return c - '0';
        if ('A' <= c && c < '[') return c - 'A' + 10;

        return switch (c) {
            case ' ' -> 36;
            case '$' -> 37;
            case '%' -> 38;
            case '*' -> 39;
            case '+' -> 40;
            case '-' -> 41;
            case '.' -> 42;
            case '/' -> 43;
            case ':' -> 44;
            default -> throw new IllegalArgumentException("Illegal character: " + c);
        };
    }
}
