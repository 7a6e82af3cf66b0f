package unnamed;

/** A value a Suspension waits on (SuspendStateMachine keeps five). */
public interface PendingValue {
}
