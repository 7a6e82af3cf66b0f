/*
 * Draws the Home Assistant card by handing the section's store and the agent's settings to
 * SettingsContentLambda variant 6. Nothing is collected here.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** The Home Assistant section: URL, token, triggers and timeout, checked against the Ask Agent's triggers (SettingsContentLambda 6). */
public final class hg0 {
    private hg0() {
    }

    public static void d(uw1 homeAssistant, lm agent, Composer composer, int changed) {
        SettingsParts.card(new SettingsContentLambda(homeAssistant.homeAssistant, 6, agent.agent), composer);
    }
}
