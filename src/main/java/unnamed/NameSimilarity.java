/*
 * Scores a spoken name by lower-cased word overlap with prefix credit, and by Levenshtein distance
 * over the rejoined words. It returns the higher of the two, in the range 0 to 1.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * How well a spoken name matches a contact's display name, from 0 to 1.
 */
public final class NameSimilarity {
    private NameSimilarity() {
    }

    /**
     * The share of spoken words found in the display name (a word that only starts a display
     * word counts for its share of that word), or the edit similarity of the whole names if higher.
     */
    public static float score(String spoken, String displayName) {
        List<String> said = words(spoken);
        List<String> shown = words(displayName);
        // If either side has no letters or digits, the score is 0; this also keeps editSimilarity
        // from dividing by zero.
        if (said.isEmpty() || shown.isEmpty()) {
            return 0f;
        }
        float total = 0f;
        for (String word : said) {
            float best = 0f;
            for (String candidate : shown) {
                if (candidate.equals(word)) {
                    best = 1f;
                } else if (candidate.startsWith(word)) {
                    // A prefix earns its share of the word: jon in jonathan earns 3/8, and an
                    // exact match elsewhere still wins with 1.
                    best = Math.max(best, (float) word.length() / candidate.length());
                }
            }
            total += best;
        }
        float wordScore = total / said.size();
        // For jon smith against Jonathan Smith, the word score is (0.375 + 1) / 2 = 0.6875 and the
        // edit score is 1 - 5/14 ≈ 0.64, so the result is 0.6875.
        return Math.max(wordScore, editSimilarity(String.join(" ", said), String.join(" ", shown)));
    }

    private static List<String> words(String text) {
        List<String> words = new ArrayList<>();
        // Splitting on runs of non-letters and non-digits can yield a leading empty token, which
        // is skipped.
        for (String word : text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
            if (!word.isEmpty()) {
                words.add(word);
            }
        }
        return words;
    }

    private static float editSimilarity(String a, String b) {
        // Uses two rolling rows instead of a full matrix; after each swap, previous holds the
        // finished row.
        int[] previous = new int[b.length() + 1];
        int[] current = new int[b.length() + 1];
        for (int j = 0; j <= b.length(); j++) {
            previous[j] = j;
        }
        for (int i = 1; i <= a.length(); i++) {
            current[0] = i;
            for (int j = 1; j <= b.length(); j++) {
                int cost = a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1;
                current[j] = Math.min(Math.min(current[j - 1] + 1, previous[j] + 1), previous[j - 1] + cost);
            }
            int[] swap = previous;
            previous = current;
            current = swap;
        }
        return 1f - (float) previous[b.length()] / Math.max(a.length(), b.length());
    }
}
