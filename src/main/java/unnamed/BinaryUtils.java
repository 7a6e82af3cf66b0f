// shared: R8-outlined string and number helpers; add members as callers need them
package unnamed;

public final class BinaryUtils {
    private BinaryUtils() {
    }

    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }
}
