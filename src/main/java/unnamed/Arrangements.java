// shared: androidx.compose.foundation.layout.Arrangement constants for Java callers
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/**
 * The values are read from Arrangement.INSTANCE once, when the class loads, and Java callers share
 * them.
 */
public final class Arrangements {
    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal end = Arrangement.INSTANCE.getEnd();
    /**
     * spaceBetween is HorizontalOrVertical, so columns can use it too.
     */
    public static final Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();

    private Arrangements() {
    }
}
