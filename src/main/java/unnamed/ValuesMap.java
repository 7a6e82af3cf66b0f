/*
 * Extends Ktor's StringValues so implementers state case-insensitivity through isCaseInsensitive,
 * which the default getCaseInsensitiveName simply returns.
 */
package unnamed;

import io.ktor.util.StringValues;

/** Ktor's StringValues: names mapped to lists of values, optionally case-insensitive. */
public interface ValuesMap extends StringValues {
    boolean isCaseInsensitive();

    void forEach(TwoArgFunction body);

    @Override
    default boolean getCaseInsensitiveName() {
        return isCaseInsensitive();
    }
}
