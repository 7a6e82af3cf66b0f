/*
 * Carries the events found, keeping the very list given to the constructor rather than a copy.
 */
package unnamed;

import java.util.List;

/** Games were found; events holds SportEvent items, the most recent first. */
public final class ScoreStateLoaded extends ScoreState {
    public final List<SportEvent> events;

    public ScoreStateLoaded(List<SportEvent> events) {
        this.events = events;
    }
}
