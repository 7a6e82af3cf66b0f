/*
 * Static wrappers over WindowInsets.Builder.setInsets and
 * WindowInsetsController.setSystemBarsAppearance that turn the light status bar and light
 * navigation bar appearance on or off.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public abstract class WindowInsetsHelper {
    public static void setInsets(WindowInsets.Builder builder, int i, Insets insets) {
        builder.setInsets(i, insets);
    }

    // 8 is APPEARANCE_LIGHT_STATUS_BARS
    public static void setLightStatusBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(8, 8);
    }

    public static void clearLightStatusBars(WindowInsetsController windowInsetsController) {
        // setSystemBarsAppearance changes only the bits named by its second argument, the mask, so
        // passing 0 with mask 8 clears that one flag and keeps the rest.
        windowInsetsController.setSystemBarsAppearance(0, 8);
    }

    // 16 is APPEARANCE_LIGHT_NAVIGATION_BARS
    public static void setLightNavigationBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(16, 16);
    }

    public static void clearLightNavigationBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 16);
    }
}
