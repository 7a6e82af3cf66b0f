/*
 * Registers an accessibility services state listener with an AccessibilityManager.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

/** AccessibilityManager listener registration added in API 33. */
public final class Api33Listeners {
    private Api33Listeners() {
    }

    public static void addStateChangeListener(AccessibilityManager manager,
            AccessibilityManager.AccessibilityServicesStateChangeListener listener) {
        // This needs API 33 or later. The listener stays registered until it is removed from the
        // manager.
        manager.addAccessibilityServicesStateChangeListener(listener);
    }
}
