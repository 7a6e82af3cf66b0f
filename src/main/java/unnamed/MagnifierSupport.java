/*
 * Chooses the magnifier modifier by platform level: from API 28 it builds a MagnifierImpl, and
 * below that it returns the shared no-op modifier.
 */
package unnamed;
import androidx.compose.ui.Modifier;

import android.os.Build;
import androidx.compose.foundation.Magnifier_androidKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

public abstract class MagnifierSupport {
    public static final SemanticsPropertyKey magnifierPositionKey = Magnifier_androidKt.getMagnifierPositionInRoot();
    /**
     * True on API 28 and above.
     */
    public static boolean isSupported() { return Build.VERSION.SDK_INT >= 28; }

    public static Modifier createMagnifier(Callback sourceCenter, Callback magnifierCenter, MagnifierStyle style) {
        return isSupported() ? new MagnifierImpl(sourceCenter, magnifierCenter, style) : NoopMagnifier.INSTANCE;
    }
}
