/*
 * Collects the watch config state and hands it, with the picker, to the shared settings card
 * content as kind 16.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** The Watch section's interaction group: the watch settings, read from and saved to the watch (SettingsContentLambda 16). */
public final class jy5 {
    private jy5() {
    }

    public static void l(sy5 watch, Composer composer, int changed) {
        // The null context with defaults mask 1 makes collectAsState use its default coroutine
        // context.
        Object state = androidx.compose.runtime.SnapshotStateKt.collectAsState(watch.picker.config.state, null, composer, 0, 1);
        SettingsParts.card(new SettingsContentLambda(watch.picker, 16, state), composer);
    }
}
