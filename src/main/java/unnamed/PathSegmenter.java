/*
 * Wraps a PathMeasure to copy a distance range of the measured path into an AndroidPath's internal
 * path, starting with a move-to, or fails through Assertions when the destination is null.
 */
package unnamed;
import androidx.compose.ui.graphics.AndroidPath;

import android.graphics.PathMeasure;

public final class PathSegmenter {
    public final PathMeasure pathMeasure;

    public PathSegmenter(PathMeasure pathMeasure) {
        this.pathMeasure = pathMeasure;
    }

    public final void getSegment(float f, float f2, AndroidPath destination) {
        if (destination != null) {
            this.pathMeasure.getSegment(f, f2, destination.getInternalPath(), true);
        } else {
            Assertions.fail("Unable to obtain android.graphics.Path");
        }
    }
}
