/*
 * A static composition local whose default is null, so readers outside a provider must handle
 * null, and a newly provided value recomposes everything below it.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The composition local holding the ThemeConfig; null when none is provided. */
public final class ThemeConfigKey {
    private ThemeConfigKey() {
    }

    public static final ProvidableCompositionLocal key = CompositionLocalKt.staticCompositionLocalOf(() -> null);
}
