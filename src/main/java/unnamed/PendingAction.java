/*
 * Offers only cancellation; nothing here runs or reports the action.
 */
package unnamed;

/** An action that has not run yet and can be cancelled. */
public interface PendingAction {
    void cancel();
}
