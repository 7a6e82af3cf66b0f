/*
 * One process-wide record of the emoji font load, reached through getInstance: its state, the
 * callbacks waiting on it and a handler bound to the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * The emoji font loader's state (emoji2's EmojiCompat): 0 loading, 1 loaded, 2 failed, 3 not
 * started; callbacks waiting for the load, guarded by lock, and the main-thread handler that
 * reports to them.
 */
public final class LoaderRegistry {
    private static final LoaderRegistry INSTANCE = new LoaderRegistry();

    public final Object lock = new ReentrantReadWriteLock();
    public final List callbacks = new ArrayList();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Volatile so that a state written on one thread is seen by readers on another; it starts at
     * 3.
     */
    public volatile int loadState = 3;

    public static LoaderRegistry getInstance() {
        return INSTANCE;
    }

    public int getLoadState() {
        return loadState;
    }
}
