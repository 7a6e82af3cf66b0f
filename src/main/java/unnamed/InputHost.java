/*
 * Holds one final view, fixed at construction.
 */
package unnamed;

import android.view.View;

/** The view that text input connections are made for. */
public class InputHost {
    public final View view;

    public InputHost(View view) {
        this.view = view;
    }
}
