/*
 * An accessibility state listener that writes each enabled change into a Compose state, which
 * reads false until the first callback. It also carries the touch exploration listener and the
 * AccessibilityFeatures. Its static readers are what AccessibilityFeatures.update calls to query
 * the manager.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** Keeps the accessibility state the UI reacts to: enabled, touch exploration and the API 33 features. */
public final class AccessibilityTracker implements AccessibilityManager.AccessibilityStateChangeListener {
    public final MutableState enabledState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final TouchExplorationListener touchListener;
    public final AccessibilityFeatures features;

    public AccessibilityTracker(TouchExplorationListener touchListener, AccessibilityFeatures features) {
        this.touchListener = touchListener;
        this.features = features;
    }

    @Override
    public void onAccessibilityStateChanged(boolean enabled) {
        // With structural equality, a repeated value leaves readers undisturbed; a new one makes
        // composables reading enabledState recompose.
        enabledState.setValue(enabled);
    }

    public static boolean isAudioDescriptionEnabled(AccessibilityManager manager) {
        return manager.isAudioDescriptionRequested();
    }

    public static boolean isHighTextContrastEnabled(AccessibilityManager manager) {
        return manager.isHighTextContrastEnabled();
    }
}
