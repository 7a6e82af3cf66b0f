/*
 * Draws a section header: the title in the theme's titleMedium style and, when a description is
 * given, the description below it in bodySmall with the scheme's onSurfaceVariant colour.
 */
package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;

/** The title and description at the top of a settings section. */
public final class ScreenHeader {
    private ScreenHeader() {
    }

    public static void sectionHeader(String title, String description, Composer composer, int changed) {
        Text.Text(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleMedium(), composer, 0, 0, 131070);
        // A section without a description (null) shows only its title.
        composer.startReplaceGroup(description != null ? 1412300001 : 1412300000);
        if (description != null) {
            Text.Text(description, null, ColorSchemes.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall(),
                    composer, 0, 0, 131066);
        }
        composer.endReplaceGroup();
    }
}
