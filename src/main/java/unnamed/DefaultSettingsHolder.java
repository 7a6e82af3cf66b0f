/*
 * Publishes SettingsDefaults.INSTANCE as a three-argument function, checking its arity once during
 * class initialization before the cast.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

public abstract class DefaultSettingsHolder {
    public static final Function3 defaultSettings;

    static {
        SettingsDefaults instance = SettingsDefaults.INSTANCE;
        TypeChecks.checkArity(3, instance);
        defaultSettings = (Function3) instance;
    }
}
