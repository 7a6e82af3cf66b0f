/*
 * Holds the toolbar's fixed callback and a mutable ActionMode field, which starts null because the
 * toolbar begins hidden.
 */
package unnamed;

import android.view.ActionMode;

/** A text toolbar shown as an ActionMode; actionMode is null while it is hidden. */
public final class ActionModeToolbar {
    public final ToolbarCallback callback;
    public ActionMode actionMode;

    public ActionModeToolbar(ToolbarCallback callback) {
        this.callback = callback;
    }
}
