/*
 * Collects the index's UI state and passes it, with the index, to the shared settings card content
 * as kind 0.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;

/** The Language model section's installed-apps scan (SettingsContentLambda 0), which the app intents look apps up in. */
public final class o46 {
    private o46() {
    }

    public static void a(ik apps, Composer composer, int changed) {
        // The null context with defaults mask 1 selects collectAsState's default coroutine
        // context.
        Object state = SnapshotStateKt.collectAsState(apps.index.uiState, null, composer, 0, 1);
        SettingsParts.card(new SettingsContentLambda(apps.index, 0, state), composer);
    }
}
