/*
 * Per-frame callback that drives a Transition from a frame time in nanoseconds while the
 * transition is not seeking. On the first frame it records the start, then turns elapsed time into
 * play time scaled by sensitivity, sets that play time and reports the frame. While seeking it
 * changes nothing.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import kotlin.Unit;

public final class ProgressSeekCallback implements Callback {
    public final Transition tracker;
    public final float sensitivity;

    public ProgressSeekCallback(Transition tracker, float sensitivity) {
        this.tracker = tracker;
        this.sensitivity = sensitivity;
    }

    @Override
    public final Object invoke(Object value) {
        long longValue = (Long) value;
        Transition tracker = this.tracker;
        boolean seeking = tracker.isSeeking();
        Transition counter = tracker;
        if (!seeking) {
            // First frame: remember the start time and mark as running
            if (counter.getStartTimeNanos$animation_core() == Long.MIN_VALUE) {
                tracker.onTransitionStart$animation_core(longValue);
            }
            // With a start of 1,000,000 ns, a frame at 3,000,000 ns and sensitivity 2.0, play time
            // is 2,000,000 / 2 = 1,000,000. A sensitivity of 0 leaves the time unscaled and passes
            // true to onFrame.
            long delta = longValue - counter.getStartTimeNanos$animation_core();
            float sens = this.sensitivity;
            if (sens != 0.0F) {
                delta = ArrayUtil.roundToLong((double) delta / (double) sens);
            }
            tracker.setPlayTimeNanos(delta);
            tracker.onFrame$animation_core(delta, sens == 0.0F);
        }
        return Unit.INSTANCE;
    }
}
