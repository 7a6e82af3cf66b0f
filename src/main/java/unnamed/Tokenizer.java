/*
 * Pairs a token-to-id vocabulary with a WordPiece tokenizer built on it. encode hands the text and
 * length cap to that tokenizer, while the vocabulary stays public for direct lookups.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

/** The MiniLM WordPiece tokenizer over a vocabulary of token to id (ByteCodec.loadVocabulary). */
public final class Tokenizer {
    /** The special tokens of the vocabulary. */
    public static final Set<String> TOKEN_SET = Set.of("[PAD]", "[UNK]", "[CLS]", "[SEP]", "[MASK]");

    public final Map<String, Integer> vocabulary;
    private final WordPieceTokenizer pieces;

    public Tokenizer(Map<String, Integer> vocabulary) {
        this.vocabulary = vocabulary;
        // Built once here, so every encode call reuses the same tokenizer.
        this.pieces = new WordPieceTokenizer(vocabulary);
    }

    /** Token ids of the text between [CLS] and [SEP], at most maxLength in all. */
    public long[] encode(String text, int maxLength) {
        return pieces.encode(text, maxLength);
    }
}
