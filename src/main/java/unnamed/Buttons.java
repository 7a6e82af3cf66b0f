// shared: material3 Button for Kotlin callers that pass the Composer themselves
package unnamed;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.FloatingActionButtonElevation;
import androidx.compose.material3.FloatingActionButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class Buttons {
    // shape, colors, elevation, border, contentPadding and interactionSource keep their defaults
    private static final int STYLE_DEFAULTS = 0b111111000;
    // FloatingActionButton: shape, colours, elevation and interactionSource keep their defaults
    private static final int FAB_DEFAULTS = 0b1111100;
    private static final MethodHandle FAB;
    /** The floating button's content: a plus. */
    private static final Function2<Composer, Integer, Unit> ADD = (composer, changed) -> {
        Text.Text("+", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                ((TextStyleSet) composer.consume(TextStyleSet.LOCAL)).emphasis, composer, 6, 0, 131070);
        return Unit.INSTANCE;
    };

    static {
        try {
            FAB = MethodHandles.publicLookup().findStatic(FloatingActionButtonKt.class, "FloatingActionButton-X-z6DiA",
                    MethodType.methodType(void.class, Function0.class, Modifier.class, Shape.class, long.class, long.class,
                            FloatingActionButtonElevation.class,
                            androidx.compose.foundation.interaction.MutableInteractionSource.class, Function2.class,
                            Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("material3 FloatingActionButton not found", e);
        }
    }

    private static final MethodHandle BUTTON_COLORS;

    static {
        try {
            BUTTON_COLORS = MethodHandles.publicLookup().findVirtual(ButtonDefaults.class, "buttonColors-ro_MJ88",
                    MethodType.methodType(ButtonColors.class, long.class, long.class, long.class, long.class,
                            Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("material3 ButtonDefaults.buttonColors not found", e);
        }
    }

    /** A delete button's icon (a glyph). */
    public static final Function2<Composer, Integer, Unit> ICON_CONTENT = (composer, changed) -> {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Text.Text("\u2715", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                    262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    };

    private Buttons() {
    }

    /** material3 Button; changed and defaults use the parameter positions of the full function. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            androidx.compose.material3.ButtonElevation elevation, androidx.compose.foundation.BorderStroke border,
            Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, null, null, content, composer,
                changed, defaults | 1 << 7 | 1 << 8);
    }

    /** ButtonDefaults.buttonColors(containerColor, contentColor); the disabled colours keep their defaults. */
    public static ButtonColors colors(long containerColor, long contentColor, Composer composer) {
        try {
            return (ButtonColors) BUTTON_COLORS.invokeExact(ButtonDefaults.INSTANCE, containerColor, contentColor, 0L,
                    0L, composer, 0, 0b1100);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void Button(Function0 onClick, Modifier modifier, boolean enabled, Function3 content,
            Composer composer) {
        ButtonKt.Button(onClick, modifier, enabled, null, null, null, null, null, null, content, composer, 0,
                STYLE_DEFAULTS);
    }

    /** A material3 FloatingActionButton showing a plus, in the theme's shape and colours. */
    public static void floatingButton(Function0 onClick, Modifier modifier, Shape shape, long containerColor,
            long contentColor, FloatingActionButtonElevation elevation, Composer composer, int changed) {
        try {
            FAB.invokeExact(onClick, modifier, (Shape) null, 0L, 0L, (FloatingActionButtonElevation) null,
                    (androidx.compose.foundation.interaction.MutableInteractionSource) null, (Function2) ADD, composer, 0,
                    FAB_DEFAULTS);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
