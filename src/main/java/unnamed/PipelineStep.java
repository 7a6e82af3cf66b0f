/*
 * An immutable pair of an int tag and an untyped value that a reader has to cast.
 */
package unnamed;

/** One step of a RequestPipeline: its kind and what it carries. */
public final class PipelineStep {
    public final int kind;
    public final Object value;

    public PipelineStep(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
