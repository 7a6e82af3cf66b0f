/*
 * The successful case of a load outcome, carrying the loaded value.
 */
package unnamed;

/** A load that ended with a value. */
public final class LoadedOutcome extends LoadOutcome {
    public final Object value;

    public LoadedOutcome(Object value) {
        this.value = value;
    }
}
