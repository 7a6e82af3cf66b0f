/*
 * Keeps the WindowManager it is built with in a final field; as an AbstractComposeView, it leaves
 * the abstract Content composable to subclasses.
 */
package unnamed;

import android.content.Context;
import android.view.WindowManager;

import androidx.compose.ui.platform.AbstractComposeView;

/** The view a popup puts into the window manager to show composable content. */
public abstract class PopupLayout extends AbstractComposeView {
    public final WindowManager windowManager;

    protected PopupLayout(Context context, WindowManager windowManager) {
        super(context);
        this.windowManager = windowManager;
    }
}
