package unnamed;

/** What a sports lookup gave: ScoreStateLoaded, ScoreStateEmpty, ScoreStateFailed or ScoreStateUnsupported. */
public abstract class ScoreState {
}
