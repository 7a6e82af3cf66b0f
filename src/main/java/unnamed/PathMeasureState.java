/*
 * Groups two paths from PathUtils.createPath and a PathSegmenter over a new Android PathMeasure,
 * all made once in the constructor and held in final fields.
 */
package unnamed;
import androidx.compose.ui.graphics.Path;

import android.graphics.PathMeasure;

public final class PathMeasureState {
    public final Path pathBuilder;
    public final PathSegmenter pathMeasure;
    public final Path pathResult;

    public PathMeasureState() {
        Path createPath = PathUtils.createPath();
        PathSegmenter pathSegmenter = new PathSegmenter(new PathMeasure());
        Path createPath2 = PathUtils.createPath();
        this.pathBuilder = createPath;
        this.pathMeasure = pathSegmenter;
        this.pathResult = createPath2;
    }
}
