/*
 * Cleans up text by collapsing immediately repeated word blocks and by blanking strings that hold
 * nothing but markup and punctuation. removeRepetitions splits on whitespace, compares lowercased
 * words after stripChars removes the listed punctuation, and rebuilds the text from the indices of
 * the words it keeps. blankIfPunctuationOnly removes spans matched by MARKUP_PATTERN before
 * checking what remains.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class TextUtils2 {

    /**
     * Matches a starred span like *laughs*, a square-bracketed span like [music], or a
     * parenthesized span like (sighs); none may be empty.
     */
    public static final RegexPattern MARKUP_PATTERN = new RegexPattern("\\*[^*]+\\*|\\[[^\\]]+\\]|\\([^)]+\\)");

    // Drops directly repeated blocks of two or more words (compared in normalized form).
    public static final String removeRepetitions(String original) {
        original.getClass();
        // The split is done by hand with the matcher: each gap between whitespace runs becomes a
        // part, so leading or trailing whitespace yields empty strings, which the next loop drops.
        Pattern whitespace = Pattern.compile("\\s+");
        whitespace.getClass();
        StringPad.requireNonNegativeLimit(0);
        Matcher matcher = whitespace.matcher(original);
        List<String> parts;
        // With no whitespace at all, the whole string is the single part.
        if (!matcher.find()) {
            parts = ArrayUtil.listOf(original.toString());
        } else {
            ArrayList split = new ArrayList(10);
            int start = 0;
            do {
                split.add(original.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            split.add(original.subSequence(start, original.length()).toString());
            parts = split;
        }
        List<String> words = new ArrayList<String>();
        for (Object el : parts) {
            Object word = el;
            if (((String) word).length() > 0) {
                words.add((String) word);
            }
        }
        // Fewer than four words cannot hold two copies of a block of two or more words, so shorter
        // input is returned unchanged.
        if (words.size() >= 4) {
            ArrayList normForms = new ArrayList(Collections2.collectionSizeOrDefault(words, 10));
            Iterator iterator = words.iterator();
            while (iterator.hasNext()) {
                String word = (String) iterator.next();
                String lower = word.toLowerCase(Locale.ROOT);
                lower.getClass();
                normForms.add(StringPad.stripChars(lower, '.', ',', '!', '?', ';', ':'));
            }

            // Holds indices into words, not the words themselves.
            ArrayList kept = new ArrayList(words.size());
            int i0 = 0;
            while (true) {
                if (i0 >= words.size()) {
                    break;
                }
                // Only block lengths that fit twice in the words left from i0 are tried, shortest
                // first, and the first match wins; with 6 words left, lengths 2 and 3 are tried.
                int maxBlock = (words.size() - i0) / 2;
                boolean foundRepeat = false;
                for (int blockLen = 2; blockLen <= maxBlock; blockLen++) {
                    int k = i0 + blockLen;
                    if (StringUtil.areEqual(normForms.subList(i0, k), normForms.subList(k, blockLen * 2 + i0))) {
                        // A block that repeats one word, such as "no no", is not treated as a
                        // repetition here, and longer lengths are still tried.
                        if (CollectionUtil.toSet(normForms.subList(i0, k)).size() > 1) {
                            // Only the first copy of the block is kept.
                            for (int j = 0; j < blockLen; j++) {
                                kept.add(i0 + j);
                            }
                            int end = i0 + blockLen * 2;
                            // Further whole copies are skipped too: for "a b a b a b c" with
                            // length 2, indices 0 and 1 are kept, end moves to 6, and "c" is kept
                            // on the next pass.
                            while (end + blockLen <= words.size() && StringUtil.areEqual(normForms.subList(end, end + blockLen), normForms.subList(i0, k))) {
                                end += blockLen;
                            }
                            // A shorter tail that still matches the start of the block is skipped too.
                            int tailLen = words.size() - end;
                            // The tail is checked only at the very end of the text: "a b c a b c a
                            // b" keeps indices 0 to 2 and skips the trailing "a b".
                            if (1 <= tailLen && tailLen < blockLen) {
                                boolean equal = StringUtil.areEqual(normForms.subList(end, end + tailLen), normForms.subList(i0, i0 + tailLen));
                                if (equal) {
                                    i0 = end + tailLen;
                                    foundRepeat = true;
                                    break;
                                }
                            }
                            i0 = end;
                            foundRepeat = true;
                            break;
                        }
                    }
                }
                // No repeated block starts at this word, so the word is kept and the scan moves on
                // by one.
                if (!foundRepeat) {
                    kept.add(i0);
                    i0 += 1;
                }
            }
            // When nothing was dropped, the original is returned with its exact spacing; otherwise
            // the kept indices are joined with single spaces through a ToStringTransform built
            // over words.
            if (kept.size() == words.size()) {
                return original;
            } else {
                return CollectionUtil.joinToString(kept, " ", null, null, new ToStringTransform(2, words), 30);
            }
        } else {
            return original;
        }
    }

    // Returns an empty string when only markup and punctuation are left.
    public static final String blankIfPunctuationOnly(String text) {
        // Markup spans are removed first, so input such as "[applause] ..." counts as empty.
        String stripped = MARKUP_PATTERN.replace(text, "");
        CharSequence trimmed = StringPad.trim(stripped);
        char[] punct = new char[]{'.', ',', '!', '?', ';', ':', '-', '—'};
        // The listed marks, including the dash and em dash, are trimmed, and the result is trimmed
        // again before the length check.
        CharSequence kept = StringPad.trimChars(trimmed.toString(), punct);
        if (StringPad.trim(kept).toString().length() == 0) {
            return "";
        } else {
            // The text is returned whole, markup included; the stripped form is used only for the
            // emptiness test.
            return text;
        }
    }

}
