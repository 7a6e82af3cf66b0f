/*
 * Waits on the emoji font load and sets the shared state to true when the reported state is 1; any
 * other state leaves it unchanged.
 */
package unnamed;

/** Sets the state to true once the emoji font has loaded. */
public final class LoadedCallback {
    public final MutableStateValue state;
    public final Object owner;

    public LoadedCallback(MutableStateValue state, Object owner) {
        this.state = state;
        this.owner = owner;
    }

    /** Called with the load state: 1 loaded, 2 failed. */
    public void onLoadState(int loadState) {
        if (loadState == 1) {
            state.setValue(Boolean.TRUE);
        }
    }
}
