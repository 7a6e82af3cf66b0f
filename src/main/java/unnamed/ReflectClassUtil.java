/*
 * A fixed list of the eight boxed primitive wrapper classes. Arrays.asList returns a fixed-size
 * list, so add and remove throw.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The wrapper classes of the Java primitive types, as kotlin-reflect lists them.
 */
public final class ReflectClassUtil {
    public static final List CLASSES = Arrays.asList(Boolean.class, Byte.class, Character.class, Double.class,
            Float.class, Integer.class, Long.class, Short.class);

    private ReflectClassUtil() {
    }
}
