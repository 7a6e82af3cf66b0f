package unnamed;

/** R8-outlined static helpers. */
public final class Common {
    private Common() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
