/*
 * Forwards straight to SectionHeader.show with the same arguments, so both names draw identical
 * headers.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** A settings section's title over its description, as SectionHeader. */
public final class SectionHeaders {
    private SectionHeaders() {
    }

    public static void header(String title, String description, Composer composer, int changed) {
        SectionHeader.show(title, description, composer, changed);
    }
}
