// shared: R8-outlined Kotlin array and list helpers
package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.Arrays;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;
import kotlinx.serialization.KSerializer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Static, Java-callable wrappers over Kotlin collection, math and serialization helpers, plus one
 * Compose call. Each method passes straight through.
 */
public final class ArrayUtil {
    private ArrayUtil() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        // listOf and asList both wrap the varargs array without copying, so the list can't grow or
        // shrink. toList makes a copy.
        return ArraysKt.asList(items);
    }

    @SafeVarargs
    public static <T> List<T> asList(T... items) {
        return ArraysKt.asList(items);
    }

    @SafeVarargs
    public static <T> List<T> toList(T... items) {
        return ArraysKt.toList(items);
    }

    @SafeVarargs
    public static <T> List<T> filterNotNull(T... items) {
        // Returns a new list in the same order with nulls removed. An all-null input gives an
        // empty list.
        return ArraysKt.filterNotNull(items);
    }

    /** A list builder that build() turns into a read-only list. */
    public static <T> List<T> newMutableList() {
        // newMutableList and newList do the same thing: fill the builder, then call build once.
        return CollectionsKt.createListBuilder();
    }

    public static <T> List<T> newList() {
        return CollectionsKt.createListBuilder();
    }

    public static <T> List<T> build(List<T> builder) {
        // After build the builder is read-only, so further changes through it fail.
        return CollectionsKt.build(builder);
    }

    public static void fillLongs(long[] array, long value) {
        Arrays.fill(array, value);
    }

    public static void fillRange(int fromIndex, int toIndex, Object value, Object[] array) {
        // fromIndex is inclusive and toIndex exclusive: fillRange(1, 3, x, a) sets a[1] and a[2].
        // It throws when from is greater than to or either index is out of bounds.
        Arrays.fill(array, fromIndex, toIndex, value);
    }

    public static int lastIndex(long[] array) {
        // An empty array gives -1.
        return array.length - 1;
    }

    public static long roundToLong(double value) {
        // Ties round towards positive infinity: 2.5 gives 3 and -2.5 gives -2. NaN throws
        // IllegalArgumentException.
        return MathKt.roundToLong(value);
    }

    public static int max(int a, int b) {
        return Math.max(a, b);
    }

    /** The serializer that also reads and writes null (kotlinx.serialization's .nullable). */
    public static <T> KSerializer<T> nullable(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    public static <T> KSerializer<T> getNullable(KSerializer<T> serializer) {
        // Same as nullable.
        return BuiltinSerializersKt.getNullable(serializer);
    }

    /** Compose's AnimatedVisibility(visible, modifier, enter, exit, label, content). */
    public static void animatedVisibility(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit,
            String label, Function3 content, Composer composer, int changed, int defaults) {
        // changed and defaults go through as given, so they must already follow
        // AnimatedVisibility's parameter layout. content must take an AnimatedVisibilityScope as
        // its first argument.
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label,
                (Function3<? super AnimatedVisibilityScope, ? super Composer, ? super Integer, Unit>) content, composer, changed, defaults);
    }
}
