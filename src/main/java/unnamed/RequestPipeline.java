/*
 * Two public mutable fields: the list starts empty and enabled starts true.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Steps run in order while the pipeline is enabled. */
public final class RequestPipeline {
    public boolean enabled = true;
    public final List<PipelineStep> steps = new ArrayList<>();
}
