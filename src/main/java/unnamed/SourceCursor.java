/*
 * Holds a source, its long read position and a finished flag as continuation state.
 */
package unnamed;

public final class SourceCursor extends ContinuationState {
    public Source source;

    public long position;

    public boolean finished;
}
