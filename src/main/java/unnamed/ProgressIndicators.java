// shared: material3 CircularProgressIndicator for Java callers
package unnamed;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * The indeterminate CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap)
 * of material3, whose JVM name carries the inline-class suffix and so can't be named from Java.
 */
public final class ProgressIndicators {
    /**
     * 31 sets the low five bits, one per parameter listed above, so every parameter takes its
     * default and the placeholder values passed below are ignored.
     */
    private static final int ALL_DEFAULTS = 31;
    private static final MethodHandle CIRCULAR;

    static {
        try {
            // Found once. The method type must match the JVM signature exactly: Color as long, Dp
            // as float and StrokeCap as int, then the Composer, the changed mask and the defaults
            // mask.
            CIRCULAR = MethodHandles.publicLookup().findStatic(ProgressIndicatorKt.class,
                    "CircularProgressIndicator-LxG7B9w", MethodType.methodType(void.class, Modifier.class, long.class,
                            float.class, long.class, int.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("material3 CircularProgressIndicator not found", e);
        }
    }

    private ProgressIndicators() {
    }

    /** A spinner with the theme's colours and stroke. */
    public static void circular(Composer composer, int changed) {
        try {
            // invokeExact needs argument types identical to the handle's, hence the Modifier cast
            // and the typed literals; any mismatch throws WrongMethodTypeException.
            CIRCULAR.invokeExact((Modifier) null, 0L, 0.0F, 0L, 0, composer, changed, ALL_DEFAULTS);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
