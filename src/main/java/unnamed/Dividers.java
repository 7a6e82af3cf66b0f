// shared: material3 HorizontalDivider for Java callers (its JVM name carries the inline-class suffix)
package unnamed;

import androidx.compose.material3.DividerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * The handle is resolved once in the static initializer; a failed lookup fails class
 * initialization, so every use of Dividers then throws.
 */
public final class Dividers {
    private static final MethodHandle HORIZONTAL;

    static {
        try {
            // The method type must match exactly: modifier, thickness as float dp, colour as a
            // packed long, composer, changed and defaults.
            HORIZONTAL = MethodHandles.publicLookup().findStatic(DividerKt.class, "HorizontalDivider-9IZ8Weo",
                    MethodType.methodType(void.class, Modifier.class, float.class, long.class, Composer.class,
                            int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("material3 HorizontalDivider not found", e);
        }
    }

    private Dividers() {
    }

    /** HorizontalDivider(modifier, thickness, color); defaults bit 0..2 leave those to material3. */
    public static void horizontal(Modifier modifier, float thickness, long color, Composer composer, int changed,
            int defaults) {
        try {
            // invokeExact compares the call site's static types with the handle's type; these
            // parameters already match, so no casts are needed.
            HORIZONTAL.invokeExact(modifier, thickness, color, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
