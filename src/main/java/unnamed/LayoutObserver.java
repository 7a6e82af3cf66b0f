/*
 * Abstract base for a listener of one view's global layouts and attach-state changes; subclasses
 * implement the callbacks, and observing starts false.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Listens for global layouts of view while it is attached; observing says whether the global
 * layout listener is registered.
 */
public abstract class LayoutObserver implements ViewTreeObserver.OnGlobalLayoutListener, View.OnAttachStateChangeListener {
    public final View view;
    public boolean observing;

    protected LayoutObserver(View view) {
        this.view = view;
    }
}
