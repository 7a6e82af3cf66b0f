/*
 * Two unrelated static helpers: joining two strings, and emitting a composable content lambda,
 * then optionally closing the current node.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** R8-outlined static helpers. */
public final class Common {
    private Common() {
    }

    public static String concat(String first, String second) {
        // Java concatenation turns a null argument into the text "null".
        return first + second;
    }

    /** Emits the content with its changed flags, then closes the node around it when endNode is set. */
    public static void renderContent(int changed, Function2<? super Composer, ? super Integer, Unit> content, Composer composer,
            boolean endNode) {
        content.invoke(composer, changed);
        // endNode closes the innermost node opened on this composer, so pass true only when the
        // caller started one.
        if (endNode) {
            composer.endNode();
        }
    }
}
