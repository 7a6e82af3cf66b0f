/*
 * Stores emoji glyphs in a trie keyed by code point.
 */
package unnamed

/** A node of the emoji trie: children by code point, and the emoji that ends here if any. */
class EmojiNode(defaultChildrenSize: Int) {
    private val children = HashMap<Int, EmojiNode>(defaultChildrenSize)
    var data: EmojiGlyph? = null
        private set

    fun get(codePoint: Int): EmojiNode? = children[codePoint]

    /** Adds [glyph] under its code points from [start] to [end]. */
    fun put(glyph: EmojiGlyph, start: Int, end: Int) {
        val codePoint = glyph.codepointAt(start)
        val node = children.getOrPut(codePoint) { EmojiNode(1) }
        // end is inclusive: put(glyph, 0, 1) makes a node for code point 0, then a child for code
        // point 1 that holds the glyph. A later glyph on the same path replaces it.
        if (end > start) {
            node.put(glyph, start + 1, end)
        } else {
            node.data = glyph
        }
    }
}
