/*
 * Adapts AccessibilityFeatures to the platform's services-state listener through a method
 * reference, so each state change calls features.update.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

/** Listeners that update AccessibilityFeatures. */
public final class CallbackAdapters {
    private CallbackAdapters() {
    }

    public static AccessibilityManager.AccessibilityServicesStateChangeListener adapt(AccessibilityFeatures features) {
        return features::update;
    }
}
