/*
 * Lets callers reach an Android Context through any implementing object.
 */
package unnamed;

import android.content.Context;

/** Holds a Context. */
public interface ContextOwner {
    Context getContext();
}
