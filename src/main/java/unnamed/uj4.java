/*
 * Collects the timer's toggle flow as state and hands it, with the timer, to the shared settings
 * card content as kind 15.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;

/** The Watch section's timer group: whether timers run on the watch (SettingsContentLambda 15). */
public final class uj4 {
    private uj4() {
    }

    public static void c(yg5 timer, Composer composer, int changed) {
        // The null context with defaults mask 1 makes collectAsState use its default coroutine
        // context.
        Object onWatch = SnapshotStateKt.collectAsState(timer.timer.toggleFlow, null, composer, 0, 1);
        SettingsParts.card(new SettingsContentLambda(timer.timer, 15, onWatch), composer);
    }
}
