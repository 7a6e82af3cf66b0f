/*
 * Reads the motion scheme through the composer, so animationSpec only works during composition. It
 * wraps the returned spec in MotionSpec, with T chosen by the caller.
 */
package unnamed;

import androidx.compose.material3.MotionSchemeKt;
import androidx.compose.material3.tokens.MotionSchemeKeyTokens;
import androidx.compose.runtime.Composer;

/** Specs of the current Material motion scheme (MotionSchemeKeyTokens.value()). */
public final class MotionSchemes {
    private MotionSchemes() {
    }

    public static <T> MotionSpec<T> animationSpec(MotionSchemeKeyTokens key, Composer composer) {
        return new MotionSpec<>(MotionSchemeKt.value(key, composer, 0));
    }
}
