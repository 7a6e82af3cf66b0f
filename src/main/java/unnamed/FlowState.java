/*
 * An immutable pairing of a millisecond time with a StateReference, both set once in the
 * constructor.
 */
package unnamed;

/** A time with the state it belongs to. */
public final class FlowState {
    public final long timeMillis;
    public final StateReference reference;

    public FlowState(long timeMillis, StateReference reference) {
        this.timeMillis = timeMillis;
        this.reference = reference;
    }
}
