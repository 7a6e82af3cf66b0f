/*
 * Collects the disabled cards from cards.cards as a State and hands it with cards.cards to
 * SettingsContentLambda variant 3 inside a card, so the card recomposes when that flow emits.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;

/** The Watch section's display group: the watch cards (SettingsContentLambda 3). */
public final class x40 {
    private x40() {
    }

    public static void a(c50 cards, Composer composer, int changed) {
        Object disabled = SnapshotStateKt.collectAsState(cards.cards.getDisabled(), null, composer, 0, 1);
        SettingsParts.card(new SettingsContentLambda(cards.cards, 3, disabled), composer);
    }
}
