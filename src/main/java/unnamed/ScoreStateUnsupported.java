/*
 * A single shared instance; compare against INSTANCE, since none other exists.
 */
package unnamed;

/** The sport or league is not supported. */
public final class ScoreStateUnsupported extends ScoreState {
    public static final ScoreStateUnsupported INSTANCE = new ScoreStateUnsupported();

    private ScoreStateUnsupported() {
    }
}
