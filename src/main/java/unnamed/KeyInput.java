/*
 * Carries the platform KeyEvent so handlers can read its key code, action and meta state.
 */
package unnamed;

import android.view.KeyEvent;

/** A key event as key handlers receive it (Compose's KeyEvent around the platform one). */
public final class KeyInput {
    public final KeyEvent nativeKeyEvent;

    public KeyInput(KeyEvent nativeKeyEvent) {
        this.nativeKeyEvent = nativeKeyEvent;
    }
}
