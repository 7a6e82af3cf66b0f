// shared: the list states of the settings view model (a MutableState)
package unnamed;

/**
 * Adds nothing to MutableState; the constructor only sets the starting value.
 */
public class MutableFlowState<T> extends MutableState<T> {
    public MutableFlowState(T value) {
        super(value);
    }
}
