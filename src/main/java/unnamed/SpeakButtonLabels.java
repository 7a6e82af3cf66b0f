/*
 * Holds two composable labels, each built once by FieldLabels.buttonLabel from a numeric key and a
 * text.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/** The texts of the "Speak on watch" preset buttons. */
public final class SpeakButtonLabels {
    public static final Function3 ALL = FieldLabels.buttonLabel(-1207417604, "All");
    public static final Function3 NONE = FieldLabels.buttonLabel(-1207417605, "None");

    private SpeakButtonLabels() {
    }
}
