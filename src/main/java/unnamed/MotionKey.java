/*
 * Re-exports five Material motion-scheme token entries as Java constants. They are the same enum
 * objects, so callers pass them straight to MotionSchemes.animationSpec. The private constructor
 * blocks instances.
 */
package unnamed;

import androidx.compose.material3.tokens.MotionSchemeKeyTokens;

/** The keys of the Material motion scheme's specs. */
public final class MotionKey {
    public static final MotionSchemeKeyTokens DefaultSpatial = MotionSchemeKeyTokens.DefaultSpatial;
    public static final MotionSchemeKeyTokens FastSpatial = MotionSchemeKeyTokens.FastSpatial;
    public static final MotionSchemeKeyTokens DefaultEffects = MotionSchemeKeyTokens.DefaultEffects;
    public static final MotionSchemeKeyTokens FastEffects = MotionSchemeKeyTokens.FastEffects;
    public static final MotionSchemeKeyTokens SlowEffects = MotionSchemeKeyTokens.SlowEffects;

    private MotionKey() {
    }
}
