/*
 * Calls two material3 ExposedDropdownMenuBoxScope members through method handles that the static
 * initializer finds once. Their JVM names carry a hash suffix after a dash, and Java source cannot
 * name such methods directly. anchor and menu fill in the arguments Java cannot leave out: the
 * enabled flag, zero changed words and a fixed default mask.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The members of material3's ExposedDropdownMenuBoxScope for Java callers (their JVM names are
 * mangled): menuAnchor and ExposedDropdownMenu.
 */
public final class DropdownScope {
    // modifier, scrollState, matchAnchorWidth, shape, containerColor, tonalElevation, shadowElevation, border
    private static final int MENU_DEFAULTS = 0b1111111100;
    private static final MethodHandle ANCHOR;
    private static final MethodHandle MENU;

    static {
        try {
            MethodHandles.Lookup lookup = MethodHandles.publicLookup();
            // The text after the dash is part of the JVM name, so it must match the library
            // exactly; any mismatch ends in the LinkageError below.
            ANCHOR = lookup.findVirtual(ExposedDropdownMenuBoxScope.class, "menuAnchor-2Hz36ac",
                    MethodType.methodType(Modifier.class, Modifier.class, String.class, boolean.class));
            MENU = lookup.findVirtual(ExposedDropdownMenuBoxScope.class, "ExposedDropdownMenu-vNxi1II",
                    MethodType.methodType(void.class, boolean.class, Function0.class, Modifier.class,
                            ScrollState.class, boolean.class, Shape.class, long.class, float.class, float.class,
                            BorderStroke.class, Function3.class, Composer.class, int.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            // An Error thrown here fails class initialization, and every later use of the class
            // then fails with NoClassDefFoundError.
            throw new LinkageError("material3 ExposedDropdownMenuBoxScope members not found", e);
        }
    }

    private DropdownScope() {
    }

    /** modifier.menuAnchor(type, enabled = true); type is an ExposedDropdownMenuAnchorType name. */
    public static Modifier anchor(ExposedDropdownMenuBoxScope scope, Modifier modifier, String type) {
        try {
            // invokeExact needs the call site's types to match the handle's type exactly, hence
            // the Modifier cast and the primitive boolean; any other static type throws
            // WrongMethodTypeException.
            return (Modifier) ANCHOR.invokeExact(scope, modifier, type, true);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * ExposedDropdownMenu(expanded, onDismissRequest, content); the other arguments keep their
     * defaults, and the changed flags are left for the menu to work out.
     */
    public static void menu(ExposedDropdownMenuBoxScope scope, boolean expanded, Function0 onDismiss,
            Modifier modifier, ScrollState scrollState, boolean matchAnchorWidth, Shape shape, long containerColor,
            float tonalElevation, Function3 content, Composer composer, int changed, int changed1) {
        try {
            // Mask bits 2 to 9, one for each parameter from modifier to border, make the menu use
            // its own defaults for those slots. Bits 0, 1 and 10 stay clear, so the expanded,
            // onDismissRequest and content values passed here are used. The 0.0F and the cast null
            // keep the argument types exact for invokeExact.
            MENU.invokeExact(scope, expanded, onDismiss, modifier, scrollState, matchAnchorWidth, shape,
                    containerColor, tonalElevation, 0.0F, (BorderStroke) null, content, composer, 0, 0,
                    MENU_DEFAULTS);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
