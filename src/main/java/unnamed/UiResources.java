/*
 * Static string lookup for Java code.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** stringResource for Java callers, as StringResources. */
public final class UiResources {
    private UiResources() {
    }

    public static String string(int id, Composer composer) {
        // Hands the work to StringResources.get and returns its text.
        return StringResources.get(id, composer);
    }
}
