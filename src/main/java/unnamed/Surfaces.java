/*
 * Draws content inside material3's Surface, reached through one MethodHandle looked up at class
 * load. surface opens a restart group, wraps content in a Column padded by contentPadding and
 * hands it to draw. After the group closes, it registers a ContentLambda holding all its
 * arguments, so Compose can call surface again.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The app's surface composable, which ContentLambda re-runs: a material3 Surface with its content inside the padding. */
public final class Surfaces {
    // material3 Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content)
    private static final MethodHandle SURFACE;
    // shadowElevation and border keep their defaults
    private static final int SURFACE_DEFAULTS = 1 << 5 | 1 << 6;

    static {
        try {
            // Looked up once; if no public static with this name and type exists, class
            // initialization fails with LinkageError.
            SURFACE = MethodHandles.publicLookup().findStatic(SurfaceKt.class, "Surface-T9BRK9s",
                    MethodType.methodType(void.class, Modifier.class, Shape.class, long.class, long.class, float.class,
                            float.class, BorderStroke.class, Function2.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("material3 Surface not found", e);
        }
    }

    private Surfaces() {
    }

    /** A Surface of shape, in color with contentColor, raised by elevation (dp); content goes inside contentPadding. */
    public static void surface(ContentInsets contentPadding, Modifier modifier, float elevation, OutlineShape shape,
            long color, long contentColor, ComposableContent content, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1483262014);
        Function2<Composer, Integer, Unit> inside = (c, flags) -> {
            // Column gets changed 0 and defaults mask 6, bits 1 and 2, so the null arrangement and
            // alignment take Column's defaults; content is called with changed 0.
            ColumnKt.Column(PaddingKt.padding(Modifier.Companion, contentPadding), null, null,
                    (Function3) (column, c2, flags2) -> content.invoke((Composer) c2, 0), c, 0, 6);
            return Unit.INSTANCE;
        };
        draw(modifier, shape, color, contentColor, elevation, inside, composer);
        ScopeUpdateScope scope = composer.endRestartGroup();
        // Null when this group cannot be invalidated; otherwise recomposition re-runs surface
        // through ContentLambda with the same arguments and changed.
        if (scope != null) {
            scope.updateScope((Function2) new ContentLambda(contentPadding, modifier, elevation, shape, color,
                    contentColor, content, changed));
        }
    }

    /** material3 Surface(modifier, shape, color, contentColor, tonalElevation); a null shape keeps the default. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void draw(Modifier modifier, Shape shape, long color, long contentColor, float elevation,
            Function2<Composer, Integer, Unit> content, Composer composer) {
        try {
            // invokeExact needs each static type to match SURFACE's exactly, hence the cast of
            // null to BorderStroke. shadowElevation 0 and the null border give way to Surface's
            // defaults through bits 5 and 6, and a null shape adds bit 1, so the mask goes from 96
            // to 98.
            SURFACE.invokeExact(modifier, shape, color, contentColor, elevation, 0f, (BorderStroke) null,
                    (Function2) content, composer, 0, SURFACE_DEFAULTS | (shape == null ? 1 << 1 : 0));
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
