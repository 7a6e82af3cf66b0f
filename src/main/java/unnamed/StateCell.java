// shared: the state cells of the export settings (a MutableState)
package unnamed;

/**
 * Adds only a public constructor that takes the initial value.
 */
public class StateCell<T> extends MutableState<T> {
    public StateCell(T value) {
        super(value);
    }
}
