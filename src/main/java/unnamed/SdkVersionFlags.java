package unnamed;

import android.os.Build;

/**
 * Android version checks evaluated once when the class loads.
 */
public abstract class SdkVersionFlags {

    /** True on Android 14 (API 34) and later. */
    public static final boolean isApi34OrHigher =
        Build.VERSION.SDK_INT >= 34;
}
