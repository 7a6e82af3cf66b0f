/*
 * asList wraps the array without copying. A set through the list reaches the array, and changes to
 * the array show in the list.
 */
package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;

/**
 * Array helpers of the Kotlin standard library.
 */
public final class ArrayHelper {
    private ArrayHelper() {
    }

    /** A fixed-size list view of the array. */
    public static List asList(Object[] array) {
        return ArraysKt.asList(array);
    }
}
