package unnamed;

/** A value a MatchTracker looks for among the semantics values set. */
public interface MatchTarget {
}
