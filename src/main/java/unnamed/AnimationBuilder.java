/*
 * Collects keyframes in the order at is called, alongside a duration that starts at 0.
 */
package unnamed;

import androidx.compose.animation.core.Easing;

import java.util.ArrayList;
import java.util.List;

/** A keyframe animation being described: its duration and the value at each time. */
public final class AnimationBuilder {
    public int duration;
    public final List<Keyframe> keyframes = new ArrayList<>();

    /**
     * timeMillis is not checked against duration. Returning the keyframe lets the caller set its
     * easing.
     */
    public Keyframe at(Object value, int timeMillis) {
        Keyframe keyframe = new Keyframe(value, timeMillis);
        keyframes.add(keyframe);
        return keyframe;
    }

    public static final class Keyframe {
        public final Object value;
        public final int timeMillis;
        /**
         * Null until set.
         */
        public Easing easing;

        Keyframe(Object value, int timeMillis) {
            this.value = value;
            this.timeMillis = timeMillis;
        }
    }
}
