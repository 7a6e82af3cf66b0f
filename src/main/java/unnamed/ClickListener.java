/*
 * Invokes the stored Action on each click, whichever view reports it, so a single listener can
 * serve any view.
 */
package unnamed;

import android.view.View;

/** Runs an action when the view is clicked. */
public final class ClickListener implements View.OnClickListener {
    public final View view;
    public final Action action;

    public ClickListener(View view, Action action) {
        this.view = view;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        action.invoke();
    }
}
