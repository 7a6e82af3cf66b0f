/*
 * Forwards pre-key and key events to two optional handlers, wrapping each event in a new KeyInput.
 * A null handler makes the method return false. Otherwise the handler's result is cast to Boolean
 * and returned.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyInterceptNode extends AttachedNode implements KeyHandlerNode {
    public Callback preKeyEventHandler;
    public Callback keyEventHandler;

    @Override
    public final boolean onPreKeyEvent(KeyEvent event) {
        Callback handler = this.preKeyEventHandler;
        if (handler != null) {
            return (Boolean) handler.invoke(new KeyInput(event));
        }
        return false;
    }

    @Override
    public final boolean onKeyEvent(KeyEvent event) {
        Callback handler = this.keyEventHandler;
        if (handler != null) {
            return (Boolean) handler.invoke(new KeyInput(event));
        }
        return false;
    }
}
