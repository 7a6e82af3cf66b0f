package unnamed;
import androidx.compose.ui.Modifier;

import android.os.Build;

public abstract class MagnifierSupport {
    public static final HeaderName magnifierPositionKey = new HeaderName("MagnifierPositionInRoot");
    /**
     * The platform magnifier needs API 28 or above; older devices get the no-op modifier.
     */
    public static boolean isSupported() { return Build.VERSION.SDK_INT >= 28; }

    public static Modifier createMagnifier(Callback sourceCenter, Callback magnifierCenter, MagnifierStyle style) {
        return isSupported() ? new MagnifierImpl(sourceCenter, magnifierCenter, style) : NoopMagnifier.INSTANCE;
    }
}
