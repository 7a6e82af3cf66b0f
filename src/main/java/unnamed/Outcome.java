/*
 * An immutable wrapper; text is fixed at construction.
 */
package unnamed;

/** The result text of an action. */
public final class Outcome {
    public final String text;

    public Outcome(String text) {
        this.text = text;
    }
}
