/*
 * A functional interface: a lambda for run becomes a DisposableEffectResult whose dispose calls
 * it.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/** What a disposable effect undoes when it leaves the composition: dispose runs run. */
public interface DisposeAction extends DisposableEffectResult {
    void run();

    @Override
    default void dispose() {
        run();
    }
}
