// shared: R8-outlined string concatenations
package unnamed;

/**
 * Fixed-arity string joins. Each returns a new String, except builderOf, which returns a builder
 * for further appends.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(Object first, Object second, Object third) {
        // String.valueOf makes the chain string concatenation even though first is an Object; any
        // null part becomes "null".
        return String.valueOf(first) + second + third;
    }

    /** The three parts joined, as in "%" + name + "%". */
    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    public static String concatFive(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    /** Appends both parts to builder and returns the whole text. */
    public static String appendAll(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        // The builder keeps the appended text, so later appends on it continue after second.
        return builder.toString();
    }

    /** A builder holding the five parts. */
    public static StringBuilder builderOf(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);
    }

    /** second + third + c, as in "as base class '" + name + '\''. */
    public static String concatWithChar(char c, String second, String third) {
        // The char goes last although it is the first argument: ('x', "a", "b") gives "abx".
        return second + third + c;
    }
}
