package unnamed;

import android.graphics.PathMeasure;

/**
 * Two paths and a segmenter over a platform PathMeasure, all created once per instance.
 */
public final class PathMeasureState {
    public final PathBuilder pathBuilder;
    public final PathSegmenter pathMeasure;
    public final PathBuilder pathResult;

    public PathMeasureState() {
        PathBuilder createPath = PathUtils.createPath();
        PathSegmenter pathSegmenter = new PathSegmenter(new PathMeasure());
        PathBuilder createPath2 = PathUtils.createPath();
        this.pathBuilder = createPath;
        this.pathMeasure = pathSegmenter;
        this.pathResult = createPath2;
    }
}
