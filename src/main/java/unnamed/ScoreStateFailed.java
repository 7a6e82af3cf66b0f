/*
 * One shared instance, the only one the private constructor allows.
 */
package unnamed;

/** The lookup could not be made. */
public final class ScoreStateFailed extends ScoreState {
    public static final ScoreStateFailed INSTANCE = new ScoreStateFailed();

    private ScoreStateFailed() {
    }
}
