/*
 * Base for version-specific inset behaviour: each subclass keeps the compat wrapper it serves and
 * the platform insets it reads, and implements the consume, stable-inset and consumed queries.
 */
package unnamed;

import android.view.WindowInsets;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/**
 * The version-specific part of androidx.core's WindowInsetsCompat, over the platform insets
 * (as WindowInsetsCompat.Impl).
 */
public abstract class WindowInsetsCompatBase {
    /**
     * The WindowInsetsCompat this implementation backs, set once at construction.
     */
    public final WindowInsetsCompat host;
    public final WindowInsets platformInsets;

    public WindowInsetsCompatBase(WindowInsetsCompat host, WindowInsets platformInsets) {
        this.host = host;
        this.platformInsets = platformInsets;
    }

    public abstract WindowInsetsCompat consumeStableInsets();

    public abstract WindowInsetsCompat consumeSystemWindowInsets();

    public abstract Insets getStableInsets();

    public abstract boolean isConsumed();

    public abstract void setStableInsets(Insets insets);
}
