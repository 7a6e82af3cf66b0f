/*
 * Turns text into model input ids in two stages. basicTokens splits normalized text into words and
 * lone punctuation or CJK characters, and wordPieces maps each word to vocabulary ids by greedy
 * longest match. encode places the result between the [CLS] and [SEP] ids and stops at the length
 * limit. The vocabulary comes from fromVocabulary or from a ready map.
 */
package unnamed

import java.io.InputStream
import java.text.Normalizer

/**
 * BERT uncased tokenizer: lowercases, strips accents, splits on whitespace and punctuation, then
 * cuts each word into the longest vocabulary pieces ("##" marks a continuation).
 */
class WordPieceTokenizer(private val vocab: Map<String, Int>) {
    /**
     * getValue throws NoSuchElementException when a special token is missing, so construction
     * fails on such a vocabulary.
     */
    private val unkId = vocab.getValue("[UNK]")
    private val clsId = vocab.getValue("[CLS]")
    private val sepId = vocab.getValue("[SEP]")

    /** Token ids of [text] between [CLS] and [SEP], at most [maxLength] in all. */
    fun encode(text: String, maxLength: Int = 128): LongArray {
        val ids = ArrayList<Long>()
        ids.add(clsId.toLong())
        for (word in basicTokens(text)) {
            for (id in wordPieces(word)) {
                // Stops one short of maxLength to leave room for [SEP]. With maxLength 4, [CLS]
                // and two pieces fit, [SEP] makes four, and any later words add nothing.
                if (ids.size >= maxLength - 1) break
                ids.add(id.toLong())
            }
        }
        ids.add(sepId.toLong())
        return ids.toLongArray()
    }

    private fun basicTokens(text: String): List<String> {
        // Lowercasing and then NFD split accented letters into a base letter plus combining marks,
        // which the loop below drops, so "Café" becomes "cafe".
        val lower = Normalizer.normalize(text.lowercase(), Normalizer.Form.NFD)
        val words = ArrayList<String>()
        val current = StringBuilder()
        fun flush() {
            if (current.isNotEmpty()) {
                words.add(current.toString())
                current.setLength(0)
            }
        }
        for (c in lower) {
            when {
                Character.getType(c) == Character.NON_SPACING_MARK.toInt() -> Unit
                // NUL, the replacement character and non-whitespace control characters are dropped
                // without ending the current word.
                c.code == 0 || c.code == 0xFFFD || (Character.isISOControl(c) && !c.isWhitespace()) -> Unit
                c.isWhitespace() -> flush()
                // Each punctuation or CJK character becomes a word by itself, so "hi,there" gives
                // hi, ",", there.
                isPunctuation(c) || isCjk(c) -> {
                    flush()
                    words.add(c.toString())
                }
                else -> current.append(c)
            }
        }
        flush()
        return words
    }

    private fun wordPieces(word: String): List<Int> {
        // A word over 100 chars becomes a single [UNK] without any search.
        if (word.length > MAX_WORD_CHARS) return listOf(unkId)
        val pieces = ArrayList<Int>()
        var start = 0
        while (start < word.length) {
            var end = word.length
            var found: Int? = null
            // Shrinks the candidate from the right until it is in the vocabulary, and every piece
            // after the first carries the "##" prefix. With un, ##aff and ##able in the
            // vocabulary, "unaffable" gives those three ids.
            while (start < end) {
                val piece = if (start > 0) "##" + word.substring(start, end) else word.substring(start, end)
                found = vocab[piece]
                if (found != null) break
                end--
            }
            // If any remaining part has no match, the whole word becomes one [UNK] and the pieces
            // found so far are dropped.
            if (found == null) return listOf(unkId)
            pieces.add(found)
            start = end
        }
        return pieces
    }

    private fun isPunctuation(c: Char): Boolean {
        val code = c.code
        // All printable ASCII that is not a letter or digit counts as punctuation, including
        // symbols such as $ and ~ that Unicode doesn't class as punctuation.
        if (code in 33..47 || code in 58..64 || code in 91..96 || code in 123..126) return true
        return when (Character.getType(c)) {
            Character.CONNECTOR_PUNCTUATION.toInt(), Character.DASH_PUNCTUATION.toInt(),
            Character.START_PUNCTUATION.toInt(), Character.END_PUNCTUATION.toInt(),
            Character.INITIAL_QUOTE_PUNCTUATION.toInt(), Character.FINAL_QUOTE_PUNCTUATION.toInt(),
            Character.OTHER_PUNCTUATION.toInt() -> true
            else -> false
        }
    }

    private fun isCjk(c: Char): Boolean {
        val code = c.code
        // The test is per UTF-16 char, so only ideographs in these BMP blocks are split out.
        return code in 0x4E00..0x9FFF || code in 0x3400..0x4DBF || code in 0xF900..0xFAFF
    }

    companion object {
        private const val MAX_WORD_CHARS = 100

        /** Reads a vocabulary of one token a line; a token's id is its line number. */
        fun fromVocabulary(input: InputStream): WordPieceTokenizer {
            val vocab = HashMap<String, Int>()
            // A token's id is its zero-based line index, and a repeated token keeps the id of its
            // last line.
            input.bufferedReader(Charsets.UTF_8).useLines { lines ->
                lines.forEachIndexed { index, token -> vocab[token] = index }
            }
            return WordPieceTokenizer(vocab)
        }
    }
}
