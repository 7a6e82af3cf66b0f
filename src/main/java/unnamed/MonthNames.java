/*
 * NAMES is immutable (List.of), so index 0 is Jan and index 11 is Dec, and any write throws.
 */
package unnamed;

import java.util.List;

/** Abbreviated English month names, January first. */
public final class MonthNames {
    private MonthNames() {
    }

    public static final List<String> NAMES =
            List.of("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec");
}
