package unnamed;

import java.util.Arrays;
import java.util.List;

/** A fixed-size list view of an array (Arrays.asList). */
public final class ArrayViews {
    private ArrayViews() {
    }

    public static List asList(Object[] array) {
        return Arrays.asList(array);
    }
}
