package unnamed;

import androidx.compose.ui.MotionDurationScale;

/**
 * A coroutine context element that scales animation durations (Compose's MotionDurationScale).
 */
public interface ScaleFactorElement extends MotionDurationScale {
}
