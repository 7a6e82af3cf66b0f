/*
 * Declares the before and after hooks separately; each receives the platform KeyEvent and returns
 * a boolean.
 */
package unnamed;

import android.view.KeyEvent;

/** A modifier node that sees hardware key events before (pre) and after the focused element does. */
public interface KeyHandlerNode {
    boolean onPreKeyEvent(KeyEvent event);

    boolean onKeyEvent(KeyEvent event);
}
