// shared: R8-outlined Kotlin checks (uninitialized properties, equality, preconditions)
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class Checks {
    private Checks() {
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** Rounds a packed float offset (x in the high half, y in the low half) to a packed int offset. */
    public static long round(long packedOffset) {
        int x = Math.round(Float.intBitsToFloat((int) (packedOffset >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) (packedOffset & 0xffffffffL)));
        return (long) x << 32 | (y & 0xffffffffL);
    }

    /** The Kotlin metadata of a class as kotlin-reflect reads it, or null for a class without any. */
    public static ClassDescriptorInfo describe(Class cls) {
        kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass kotlinClass =
                kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass.Factory.create(cls);
        return kotlinClass == null ? null : new ClassDescriptorInfo(kotlinClass);
    }

    /** A single-line outlined field labelled [label]; bit 3 of defaults fills the width, bit 4 keeps the text visible. */
    public static void textField(String value, kotlin.jvm.functions.Function1 onValueChange, String label,
            androidx.compose.ui.Modifier modifier, androidx.compose.ui.text.input.VisualTransformation visualTransformation,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        if ((defaults & 8) != 0) {
            modifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
        }
        TextFields.outlined(value, onValueChange, modifier, label, (defaults & 16) != 0 || visualTransformation == null
                ? androidx.compose.ui.text.input.VisualTransformation.Companion.getNone() : visualTransformation, composer);
    }

    /** The app's checks composable, which ActionInvoker (kind 0) re-runs: the owner's content (as CardContent.item); the state is not drawn. */
    public static void show(ScreenState state, Content owner, androidx.compose.runtime.Composer composer, int changed) {
        composer = composer.startRestartGroup(-1898512547);
        CardContent.item(owner, composer);
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionInvoker(state, owner, changed, 0));
        }
    }
}
