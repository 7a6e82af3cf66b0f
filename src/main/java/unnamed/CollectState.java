package unnamed;

/** The state a Flow.collect call keeps while it suspends (CollectContinuation.state). */
public interface CollectState {
}
