/*
 * Runs the task selected by kind for the stored context. Only kind 3 is known; any other kind
 * throws IllegalStateException when run.
 */
package unnamed;

import android.content.Context;
import androidx.profileinstaller.ProfileInstaller;

/**
 * A task on a context; kind 3 writes the app's baseline profile on a background thread.
 */
public final class ContextRunnable implements Runnable {
    public final Context context;
    public final int kind;

    public ContextRunnable(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 3:
                // run returns as soon as the thread starts, and the outcome of the write is not
                // reported back.
                new Thread(() -> ProfileInstaller.writeProfile(this.context), "ProfileInstaller").start();
                return;
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
