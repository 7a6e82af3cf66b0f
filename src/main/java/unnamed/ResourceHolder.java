/*
 * Wraps a Compose State, so composition that reads resource recomposes when it changes.
 */
package unnamed;

import androidx.compose.runtime.State;

/** Holds the resource an effect opened, or null. */
public final class ResourceHolder {
    public final State resource;

    public ResourceHolder(State resource) {
        this.resource = resource;
    }
}
