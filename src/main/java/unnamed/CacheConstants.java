/*
 * Holds a static maxIndex that is fixed at zero when the class initializes.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class CacheConstants {
    public static final int maxIndex;

    static {
        maxIndex = 0;
        new ConcurrentHashMap<>();
    }
}
