/*
 * Two SaverEntry constants, built once when the class loads, that each wrap a restore call on one
 * of Compose text's own savers.
 */
package unnamed;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SaversKt;

import java.util.Arrays;

/** Restore steps of Compose text's savers: a SpanStyle, and an AnnotatedString's annotation ranges. */
public final class StyleSavers {
    private StyleSavers() {
    }

    public static final SaverEntry spanStyle =
            new SaverEntry((Callback<Object>) saved -> ((Saver) SaversKt.getSpanStyleSaver()).restore(saved));

    /**
     * The saved ranges go into a list after an empty text, and only the annotations of the
     * restored AnnotatedString are returned.
     */
    public static final SaverEntry spans = new SaverEntry((Callback<Object>) saved ->
            ((AnnotatedString) ((Saver) SaversKt.getAnnotatedStringSaver()).restore(Arrays.asList("", saved)))
                    .getAnnotations$ui_text());
}
