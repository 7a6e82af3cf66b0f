// shared: R8-outlined steps of data-class hashCode
package unnamed;

public final class DataClassHashing {
    private DataClassHashing() {
    }

    public static int mixString(String value, int acc, int mul) {
        // Example: value "a" (hash 97) with acc 0 and mul 31 gives 3007.
        return (value.hashCode() + acc) * mul;
    }

    public static int mixBoolean(int acc, int mul, boolean value) {
        // true hashes to 1231 and false to 1237.
        return (Boolean.hashCode(value) + acc) * mul;
    }
}
