/*
 * A single shared no-op composable lambda: invoke ignores the scope, composer and changed flags
 * and returns Unit, so every caller gets the same empty content.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The composable lambda DefaultSettingsHolder.defaultSettings holds (a scope, the composer, the changed flags); no file shows what it draws, so it draws nothing. */
public final class SettingsDefaults implements Function3<Object, Composer, Integer, Unit> {
    /**
     * The only instance, because the constructor is private.
     */
    public static final SettingsDefaults INSTANCE = new SettingsDefaults();

    private SettingsDefaults() {
    }

    @Override
    public Unit invoke(Object scope, Composer composer, Integer changed) {
        return Unit.INSTANCE;
    }
}
