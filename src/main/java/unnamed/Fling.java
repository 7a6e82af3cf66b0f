/*
 * Subclasses implement computeOffset, turning a scope, a packed delta and a source into a consumed
 * offset; origin and orientation are open mutable fields.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollScope;

/**
 * The scroll logic that overscroll hands a delta to (private in Compose's scrollable): the latest
 * scroll scope and scroll source, and the scroll itself, which returns the packed offset consumed.
 */
public abstract class Fling {
    public ScrollScope origin;
    public int orientation;

    public abstract long computeOffset(ScrollScope scope, long delta, int source);
}
