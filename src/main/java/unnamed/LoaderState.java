/*
 * Holds the single flag that a loader view model's state exposes about a running load.
 */
package unnamed;

/** The part of a LoaderViewModel's state that says whether a load is running. */
public class LoaderState {
    public final boolean loading;

    public LoaderState(boolean loading) {
        this.loading = loading;
    }
}
