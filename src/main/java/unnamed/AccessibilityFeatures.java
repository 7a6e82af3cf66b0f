/*
 * Holds two Compose snapshot states that start false. update() refreshes them through
 * AccessibilityTracker's static readers, so composables reading them recompose when a value
 * changes.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** Keeps whether audio description and high text contrast are on (API 33 and above) in states. */
public final class AccessibilityFeatures {
    /**
     * Structural equality: setting the same value again doesn't notify readers.
     */
    public final MutableState audioDescription = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState highTextContrast = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    /** Reads both again from the manager. */
    public void update(AccessibilityManager manager) {
        audioDescription.setValue(AccessibilityTracker.isAudioDescriptionEnabled(manager));
        highTextContrast.setValue(AccessibilityTracker.isHighTextContrastEnabled(manager));
    }
}
