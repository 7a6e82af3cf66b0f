// shared: Kotlin's Unit singleton under the name the decompiled code uses
package unnamed;

import kotlin.Unit;

public final class UnitValue {
    /**
     * The same object as UnitResult.INSTANCE and Unit.INSTANCE.
     */
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
