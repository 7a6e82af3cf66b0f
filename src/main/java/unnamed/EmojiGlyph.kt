package unnamed

/** Emoji [index] of a metadata repo (kind 15 of [MediaAccess], as emoji2's TypefaceEmojiRasterizer). */
class EmojiGlyph(private val repo: MediaAccess, val index: Int) {
    /** The glyph's item table in the repo's metadata list. */
    fun metadataItem(): MetadataList = (repo.fieldA as MetadataList).tableAt(6, index)

    /** Code point [i] of the emoji's sequence. */
    fun codepointAt(i: Int): Int = metadataItem().intAt(16, i)
}
