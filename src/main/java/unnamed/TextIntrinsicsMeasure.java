/*
 * Builds a Compose ParagraphIntrinsics once in the constructor, then answers its max intrinsic
 * width. The constructor takes placeholders before the resolver and density, but the library call
 * wants density and fontFamilyResolver first and placeholders last, so the arguments are reordered
 * on the way through.
 */
package unnamed;

import androidx.compose.ui.text.ParagraphIntrinsics;
import androidx.compose.ui.text.ParagraphIntrinsicsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import java.util.List;

/**
 * Measures a paragraph's intrinsic widths with Compose's ParagraphIntrinsics, which also loads
 * and caches what the text needs.
 */
public final class TextIntrinsicsMeasure {
    public final ParagraphIntrinsics intrinsics;

    public TextIntrinsicsMeasure(String text, TextStyle style, List spanStyles, List placeholders,
            FontFamily.Resolver fontFamilyResolver, Density density) {
        this.intrinsics = ParagraphIntrinsicsKt.ParagraphIntrinsics(text, style, spanStyles, density,
                fontFamilyResolver, placeholders);
    }

    /** The widest the text gets without line breaks. */
    public float measure() {
        return this.intrinsics.getMaxIntrinsicWidth();
    }
}
