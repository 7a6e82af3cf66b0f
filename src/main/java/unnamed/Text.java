// shared: Material 3 Text (androidx.compose.material3.TextKt) for Java callers
package unnamed;

import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function1;

/**
 * The compiled Text(String, …) of material3, whose JVM name carries the inline-class suffix and so
 * can't be named from Java. The callers leave out autoSize, fontFamily and onTextLayout; their
 * change and default flags already use the parameter positions of the full function.
 */
public final class Text {
    /**
     * Bits 3, 7 and 16 are the positions of autoSize, fontFamily and onTextLayout in the method
     * type below. OR-ing them into every call makes the callee use its own defaults for the three
     * nulls passed here, so a caller's 1 << 1 arrives as 1 << 1 | OMITTED_DEFAULTS.
     */
    private static final int OMITTED_DEFAULTS = 1 << 3 | 1 << 7 | 1 << 16;
    private static final MethodHandle TEXT;

    static {
        try {
            // Resolved once, when the class initializes, through the public lookup. The type must
            // match the compiled signature exactly, through the composer and the three trailing
            // int flag words, or findStatic fails.
            TEXT = MethodHandles.publicLookup().findStatic(TextKt.class, "Text-Nvy7gAk",
                    MethodType.methodType(void.class, String.class, Modifier.class, long.class, TextAutoSize.class,
                            long.class, FontStyle.class, FontWeight.class, FontFamily.class, long.class,
                            TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class, int.class,
                            int.class, Function1.class, TextStyle.class, Composer.class, int.class, int.class,
                            int.class));
        } catch (ReflectiveOperationException e) {
            // As an Error this leaves the static initializer unchanged, and the class then stays
            // unusable for the rest of the run.
            throw new LinkageError("material3 Text not found", e);
        }
    }

    private Text() {
    }

    public static void Text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        try {
            // invokeExact needs the call's static types to match the handle exactly, which is why
            // each null is cast; an uncast null would make it throw WrongMethodTypeException.
            TEXT.invokeExact(text, modifier, color, (TextAutoSize) null, fontSize, fontStyle, fontWeight,
                    (FontFamily) null, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap,
                    maxLines, minLines, (Function1<TextLayoutResult, kotlin.Unit>) null, style, composer, changed,
                    changed1, defaults | OMITTED_DEFAULTS);
        } catch (RuntimeException | Error e) {
            // Runtime exceptions and errors pass through unchanged, so composition sees the
            // callee's own failure. Only checked throwables, which invokeExact declares as
            // Throwable, are wrapped.
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
    /**
     * The same call under another name, with nothing added.
     */
    public static void render(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        Text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
