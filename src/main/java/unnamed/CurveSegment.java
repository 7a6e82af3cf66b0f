/*
 * Builds the ArcSpline.Arc once, in the constructor, passing all seven arguments in order; callers
 * read the public arc field.
 */
package unnamed;

import androidx.compose.animation.core.ArcSpline;

/**
 * One segment of Compose's ArcSpline between two keyframe times, from (x1, y1) to (x2, y2); the
 * mode picks the arc's start direction or a straight line.
 */
public final class CurveSegment {
    public final ArcSpline.Arc arc;

    public CurveSegment(int mode, float time1, float time2, float x1, float y1, float x2, float y2) {
        this.arc = new ArcSpline.Arc(mode, time1, time2, x1, y1, x2, y2);
    }
}
