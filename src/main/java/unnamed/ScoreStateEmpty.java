/*
 * A single shared instance, reached through INSTANCE because the constructor is private.
 */
package unnamed;

/** The lookup found no games. */
public final class ScoreStateEmpty extends ScoreState {
    public static final ScoreStateEmpty INSTANCE = new ScoreStateEmpty();

    private ScoreStateEmpty() {
    }
}
