/*
 * Calls material3's AlertDialog from Java through a method handle, because its JVM name contains a
 * hyphen, which no Java identifier may. The handle is looked up once when the class initializes.
 * confirmDialog builds the slots from strings and actions, while alertDialog forwards the caller's
 * slots and flags. Both rethrow runtime exceptions and errors unchanged and wrap any other
 * throwable in IllegalStateException.
 */
package unnamed;

import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** material3 AlertDialog for Java callers. */
public final class Dialogs {
    /** modifier, icon, shape, the four colours, tonal elevation and properties keep their defaults. */
    private static final int DIALOG_DEFAULTS = 1 << 2 | 1 << 4 | 1 << 7 | 1 << 8 | 1 << 9 | 1 << 10 | 1 << 11 | 1 << 12
            | 1 << 13;
    /**
     * Its type fixes the argument order: onDismiss, confirm, modifier, dismiss, icon, title, text,
     * shape, four colours, elevation, properties, composer, two changed ints, then defaults.
     */
    private static final MethodHandle ALERT_DIALOG;

    static {
        try {
            ALERT_DIALOG = MethodHandles.publicLookup().findStatic(AndroidAlertDialog_androidKt.class, "AlertDialog-Oix01E0",
                    MethodType.methodType(void.class, Function0.class, Function2.class, Modifier.class, Function2.class,
                            Function2.class, Function2.class, Function2.class, Shape.class, long.class, long.class,
                            long.class, long.class, float.class, DialogProperties.class, Composer.class, int.class,
                            int.class, int.class));
        } catch (ReflectiveOperationException e) {
            // A failed lookup fails class initialization, so the first use of Dialogs throws and
            // later uses get NoClassDefFoundError.
            throw new LinkageError("material3 AlertDialog not found", e);
        }
    }

    private Dialogs() {
    }

    /** A dialog asking to confirm: title, message, and text buttons to confirm and to cancel (also on dismiss). */
    public static void confirmDialog(String title, String message, String confirmLabel, Action onConfirm, Action onDismiss,
            String dismissLabel, Composer composer, int changed, int defaults) {
        Function2<Composer, Integer, Unit> confirmButton = textButton(onConfirm, confirmLabel);
        Function2<Composer, Integer, Unit> dismissButton = textButton(onDismiss, dismissLabel);
        Function2<Composer, Integer, Unit> titleText = text(title);
        Function2<Composer, Integer, Unit> messageText = text(message);
        try {
            // invokeExact matches the call site's static types, so each argument is cast to the
            // handle's parameter type. The nulls and zeros are placeholders, because
            // DIALOG_DEFAULTS, which is 0x3F94, marks them as defaulted.
            ALERT_DIALOG.invokeExact((Function0) onDismiss, (Function2) confirmButton, (Modifier) null,
                    (Function2) dismissButton, (Function2) null, (Function2) titleText, (Function2) messageText,
                    (Shape) null, 0L, 0L, 0L, 0L, 0.0F, (DialogProperties) null, composer, 0, 0, DIALOG_DEFAULTS);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * material3 AlertDialog with every slot but the icon, which stays empty; tonal elevation keeps its default.
     * changed and defaults are those of the full function; changed flags reach only the first four parameters.
     */
    public static void alertDialog(Function0 onDismiss, Function2 confirmButton, Modifier modifier, Function2 dismissButton,
            Function2 title, Function2 text, Shape shape, long containerColor, long iconColor, long titleColor,
            long textColor, DialogProperties properties, Composer composer, int changed, int defaults) {
        try {
            // changed & 0x1fff keeps bit 0 and the three-bit groups of the first four parameters.
            // OR-ing bits 4 and 12 always defaults the icon and the elevation; for example, caller
            // defaults of 0x4 become 0x1014.
            ALERT_DIALOG.invokeExact(onDismiss, confirmButton, modifier, dismissButton, (Function2) null, title, text, shape,
                    containerColor, iconColor, titleColor, textColor, 0.0F, properties, composer, changed & 0x1fff, 0,
                    defaults | 1 << 4 | 1 << 12);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    private static Function2<Composer, Integer, Unit> textButton(Action onClick, String label) {
        return (composer, changed) -> {
            // Defaults 126, which is bits 1 to 6, mark every argument between onClick and the
            // label as defaulted.
            ButtonComposables.textButton(onClick, null, true, null, null, null, null, new ButtonLabel(label), composer, 0,
                    126);
            return Unit.INSTANCE;
        };
    }

    private static Function2<Composer, Integer, Unit> text(String text) {
        return (composer, changed) -> {
            // 262142 is 0x3FFFE: bit 0 is clear and bits 1 to 17 are set, so everything after the
            // string is marked as defaulted.
            Text.Text(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            return Unit.INSTANCE;
        };
    }
}
