/*
 * Makes two Text calls in order, title then description, and each looks up its colour and style
 * from the app's composition locals at call time.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** A settings section's title (titleMedium, primary colour) over its description. */
public final class SectionHeader {
    private SectionHeader() {
    }

    public static void show(String title, String description, Composer composer, int changed) {
        Text.Text(title, null, ((ColorPalette) composer.consume(ColorPalette.LOCAL)).primary,
                0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                ((TextStyleSet) composer.consume(TextStyleSet.LOCAL)).headline, composer, 0, 0, 131066);
        // The description uses the muted colour and the caption style, which are looked up again
        // rather than reused from the title.
        Text.Text(description, null, ((ColorPalette) composer.consume(ColorPalette.LOCAL)).muted, 0L, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, ((TextStyleSet) composer.consume(TextStyleSet.LOCAL)).caption,
                composer, 0, 0, 131066);
    }
}
