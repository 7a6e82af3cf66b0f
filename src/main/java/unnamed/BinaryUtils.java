// shared: R8-outlined string, hash and small helpers
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KProperty1;

/**
 * Static helpers for building strings, stepping hash codes and a few mode and value checks; none
 * of them holds state.
 */
public abstract class BinaryUtils {
    /**
     * String.valueOf turns a null first argument into "null", and string concatenation does the
     * same for the second, so concat(null, 5) gives "null5".
     */
    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String concat(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    /**
     * Modes 1 and 2 give false and 3 and 4 give true. Any other value reaches throw null, which
     * raises NullPointerException.
     */
    public static boolean isSpecialMode(int mode) {
        if (mode != 1 && mode != 2) {
            if (mode != 3) {
                if (mode != 4) {
                    throw null;
                } else {
                    return true;
                }
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Returns a fixed long for each variant from 1 through 12. Variants 2 and 8 both yield the
     * starting value. Variant 3 overwrites it and breaks. Variant 9 overwrites it and falls
     * through into case 8, which returns it. Any other variant throws NullPointerException.
     */
    public static long signatureOf(int variant) {
        long result = 134695760L;
        switch (variant) {
            case 1:
                return 67324752L;
            case 2:
                break;
            case 3:
                result = 33639248L;
                break;
            case 4:
                return 101010256L;
            case 5:
                return 808471376L;
            case 6:
                return 84233040L;
            case 7:
                return 134630224L;
            case 9:
                result = 117853008L;
            case 8:
                return result;
            case 10:
                return 101075792L;
            case 11:
                return 1L;
            case 12:
                return 39169L;
            default:
                throw null;
        }
        return result;
    }

    /**
     * One step of a running hash: the value's hash is added to acc and the sum is multiplied by
     * mul. For example, hashInt(5, 10, 31) gives (5 + 10) * 31 = 465. Overflow wraps, as int
     * arithmetic does.
     */
    public static int hashFloat(float value, int acc, int mul) {
        return (Float.hashCode(value) + acc) * mul;
    }

    public static int hashInt(int value, int acc, int mul) {
        return (Integer.hashCode(value) + acc) * mul;
    }

    /**
     * Unlike hashInt and hashFloat, acc and mul come first and the value comes last.
     */
    public static int hashLong(int acc, int mul, long value) {
        return (Long.hashCode(value) + acc) * mul;
    }

    /**
     * value must not be null, since hashCode is called on it directly.
     */
    public static int hashObject(int acc, int mul, Object value) {
        return (value.hashCode() + acc) * mul;
    }

    /**
     * Builds a property reference from owner, name, descriptor and kind, then returns whatever the
     * reflection factory's property1 makes of it.
     */
    public static KProperty1 obtainKey(Class owner, String name, String descriptor, int kind, ReflectionFactory registry) {
        PropertyReference1Impl key = new PropertyReference1Impl(owner, name, descriptor, kind);
        return registry.property1(key);
    }

    /**
     * Produces prefix, a, middle, b in that order. With a = 1, b = 2, prefix "x" and middle "-",
     * the result is "x1-2".
     */
    public static String concatFourMixed(int a, int b, String prefix, String middle) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(a);
        builder.append(middle);
        builder.append(b);
        return builder.toString();
    }

    public static String concatIntPrefix(int value, String prefix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        return builder.toString();
    }

    public static String concatLongWrap(long value, String prefix, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Appends value and then prefix to the caller's builder, which stays modified. The returned
     * text therefore also contains anything the builder held before.
     */
    public static String appendLongTo(long value, String prefix, StringBuilder builder) {
        builder.append(value);
        builder.append(prefix);
        return builder.toString();
    }

    public static String concatFiveMixed(String head, int num1, String middle, int num2, String tail) {
        StringBuilder builder = new StringBuilder(head);
        builder.append(num1);
        builder.append(middle);
        builder.append(num2);
        builder.append(tail);
        return builder.toString();
    }

    public static String concatLongSuffix(String prefix, long value) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        return builder.toString();
    }

    public static String concatTwo(String first, String second) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        return builder.toString();
    }

    public static String concatThree(String a, String b, String c) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        builder.append(c);
        return builder.toString();
    }

    public static String concatFour(String a, String b, String c, String d) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        return builder.toString();
    }

    public static String concatFive(String a, String b, String c, String d, String e) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder.toString();
    }

    /**
     * Mutates the caller's builder like appendLongTo and returns its whole text, not only the two
     * appended parts.
     */
    public static String appendChar(StringBuilder builder, String prefix, char suffix) {
        builder.append(prefix);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * This and the next three builders return the builder itself rather than a string, so callers
     * can keep appending.
     */
    public static StringBuilder newBuilderLong(long value, String prefix, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }

    public static StringBuilder newBuilderInt(String prefix, int value, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }

    public static StringBuilder newBuilderMixed(String first, int num1, String middle, int num2, String last) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(num1);
        builder.append(middle);
        builder.append(num2);
        builder.append(last);
        return builder;
    }

    public static StringBuilder newBuilderStrings(String single, String left, String right) {
        StringBuilder builder = new StringBuilder(single);
        builder.append(left);
        builder.append(right);
        return builder;
    }

    /**
     * Passes each argument to StateFlowUtils.validate in the order begin, start, end, length,
     * count.
     */
    public static void checkValues(int begin, int start, int end, int length, int count) {
        StateFlowUtils.validate(begin);
        StateFlowUtils.validate(start);
        StateFlowUtils.validate(end);
        StateFlowUtils.validate(length);
        StateFlowUtils.validate(count);
    }

    public static void invokeAndSet(int arg, Function2 block, Composer composer, boolean flag) {
        // The block receives the composer and the boxed arg before the node or group is closed.
        block.invoke(composer, arg);
        // Ends the node (flag set) or the group the block ran in.
        if (flag) composer.endNode(); else composer.endReplaceGroup();
    }

    /**
     * Appends the text of ValueFormatting.describe(value) and then numerator. Nothing is returned,
     * because the builder carries the result.
     */
    public static void appendFormatted(long value, String numerator, StringBuilder builder) {
        builder.append(ValueFormatting.describe(value));
        builder.append(numerator);
    }

    /**
     * A null argument returns quietly; any other value goes to Failures.fail().
     */
    public static void failIfPresent(Object ignored) {
        if (ignored == null) {
            return;
        }
        Failures.fail();
    }

    /** A whole number from a dictionary the watch sent, or null. */
    public static Integer readInt(int key, java.util.Map data) {
        return SettingsUtils.readInt(key, data);
    }

    /** A text from a dictionary the watch sent, or null. */
    public static String readString(int key, java.util.Map data) {
        return SettingsUtils.readString(key, data);
    }

    /**
     * Plain + concatenation, so a null argument appears as the text "null".
     */
    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    public static String concat5(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /** (hash of value + acc) * mul, as a data class hashCode step. */
    public static int mixHash(int value, int acc, int mul) {
        // For example, mixHash(7, 0, 31) = (7 + 0) * 31 = 217.
        return (Integer.hashCode(value) + acc) * mul;
    }
}
