// shared: R8-outlined Kotlin intrinsics and small string/state helpers
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Static helpers for equality that tolerates null, for making state holders, for Kotlin's lateinit
 * error and for small string joins.
 */
public final class StringUtil {
    /** Marks "no value seen yet" for distinct-until-changed collectors. */
    public static final Object NO_VALUE = new Object();

    private StringUtil() {
    }

    public static boolean areEqual(Object a, Object b) {
        // Two nulls are equal, and otherwise a.equals(b) decides. areEqual, equal, isEqual and
        // equals all give the same answer.
        return Intrinsics.areEqual(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean isEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean equals(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** Whether text equals the given argument, boxed for a predicate. */
    public static Object matches(String text, String argument) {
        // The result is boxed so it can be returned where an Object is expected.
        return Boolean.valueOf(Intrinsics.areEqual(text, argument));
    }

    public static <T> StateCell<T> newState(T value) {
        return new StateCell<>(value);
    }

    /**
     * stateOf, mutableStateFlow, mutableStateOf and asState each make a new MutableState holding
     * value, so the four can be used interchangeably.
     */
    public static <T> MutableState<T> stateOf(T value) {
        return new MutableState<>(value);
    }

    public static <T> MutableState<T> mutableStateFlow(T value) {
        return new MutableState<>(value);
    }

    public static <T> MutableState<T> mutableStateOf(T value) {
        return new MutableState<>(value);
    }

    public static <T> MutableState<T> asState(T value) {
        return new MutableState<>(value);
    }

    public static void throwUninitialized(String propertyName) {
        // Throws Kotlin's UninitializedPropertyAccessException naming the property, so neither
        // throwing helper returns normally.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concatInt(int value, String prefix) {
        // The prefix comes first although it is the second argument: (5, "n=") gives "n=5".
        return prefix + value;
    }

    public static StringBuilder startWith(String first, String second, String third) {
        // Returns the builder rather than a String, so the caller can keep appending.
        StringBuilder sb = new StringBuilder(first);
        sb.append(second);
        sb.append(third);
        return sb;
    }

    public static StringBuilder startWithInts(String first, int second, String third, int fourth, String fifth) {
        // The int parts are appended as decimal text: ("x", 2, "y", 3, "z") builds "x2y3z".
        StringBuilder sb = new StringBuilder(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        sb.append(fifth);
        return sb;
    }
}
