/*
 * The arguments are stored once in a final field; the no-argument constructor leaves args null.
 */
package unnamed;

/** The base of StateHolder2 (made with its arguments) and BaseDialogState (made with none); it holds the arguments. */
public abstract class StateHolderBase {
    public final StateHolderArgs args;

    protected StateHolderBase() {
        this(null);
    }

    protected StateHolderBase(StateHolderArgs args) {
        this.args = args;
    }
}
