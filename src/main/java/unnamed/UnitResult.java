/*
 * Holds Kotlin's Unit singleton so Java code can pass it as a key.
 */
package unnamed;

import kotlin.Unit;

/** Kotlin's Unit as an effect key: an effect keyed on it runs once per entering the composition. */
public final class UnitResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitResult() {
    }
}
