/*
 * Collects the model store's entries flow as Compose state and passes that state, with the store,
 * to SettingsContentLambda variant 8 inside a card, so a change to the entries recomposes the
 * list.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;

/** The Language model section's models list (SettingsContentLambda 8). */
public final class hj0 {
    private hj0() {
    }

    public static void h(zf3 models, Modifier modifier, Composer composer, int changed) {
        Object entries = SnapshotStateKt.collectAsState(models.models.entriesFlow, null, composer, 0, 1);
        SettingsParts.card(new SettingsContentLambda(models.models, 8, entries), composer);
    }
}
