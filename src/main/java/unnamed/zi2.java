/*
 * Collects the agent provider setting as a State and passes it with agent.agent to
 * SettingsContentLambda variant 1 inside a card, so the card recomposes when the provider changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;

/** The Ask Agent section: routing, provider, endpoint, key, model and the rest (SettingsContentLambda 1). */
public final class zi2 {
    private zi2() {
    }

    public static void c(lm agent, Composer composer, int changed) {
        Object provider = SnapshotStateKt.collectAsState(agent.agent.provider, null, composer, 0, 1);
        SettingsParts.card(new SettingsContentLambda(agent.agent, 1, provider), composer);
    }
}
