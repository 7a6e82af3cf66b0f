/*
 * Wraps an androidx Insets. NONE wraps Insets.NONE, and fromPlatform converts the platform type
 * before wrapping.
 */
package unnamed;

import androidx.core.graphics.Insets;

/**
 * androidx.core's Insets of a display cutout.
 */
public final class CompatInsets {
    public static final CompatInsets NONE = new CompatInsets(Insets.NONE);

    public final Insets insets;

    public CompatInsets(Insets insets) {
        this.insets = insets;
    }

    /**
     * android.graphics.Insets exists only from API 29, so callers must run on 29 or later.
     */
    public static CompatInsets fromPlatform(android.graphics.Insets insets) {
        return new CompatInsets(Insets.toCompatInsets(insets));
    }
}
