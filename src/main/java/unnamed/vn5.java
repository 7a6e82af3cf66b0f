/*
 * Draws the weather settings card. It collects the store's unit, provider and API key flows as
 * Compose State objects. Those State objects, not their values, go with weather.weather to
 * ScreenContentLambda variant 7, so the card reads current values when it composes and recomposes
 * when a flow emits.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function3;

/** The Weather section: unit, provider and OpenWeatherMap key (ScreenContentLambda's weather card). */
public final class vn5 {
    private vn5() {
    }

    public static void a(x00 weather, Composer composer, int changed) {
        WeatherSettingsStore store = weather.weather.store;
        Object unit = SnapshotStateKt.collectAsState(store.getUnit(), null, composer, 0, 1);
        Object provider = SnapshotStateKt.collectAsState(store.getProvider(), null, composer, 0, 1);
        Object apiKey = SnapshotStateKt.collectAsState(store.getApiKey(), null, composer, 0, 1);
        SettingsParts.card((Function3) new ScreenContentLambda((Object) weather.weather, unit, provider, apiKey, 7), composer);
    }
}
