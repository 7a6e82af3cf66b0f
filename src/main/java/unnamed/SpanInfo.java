/*
 * Wraps one emoji2 TypefaceEmojiRasterizer and exposes its code points by index through
 * getCodepointAt.
 */
package unnamed;

import androidx.emoji2.text.TypefaceEmojiRasterizer;

/**
 * One emoji of emoji2's metadata (TypefaceEmojiRasterizer).
 */
public final class SpanInfo {
    public final TypefaceEmojiRasterizer emoji;

    public SpanInfo(TypefaceEmojiRasterizer emoji) {
        this.emoji = emoji;
    }

    public int codepointAt(int index) {
        return this.emoji.getCodepointAt(index);
    }
}
