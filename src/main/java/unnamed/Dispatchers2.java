// shared: the dispatcher the app runs blocking work on (kotlinx Dispatchers.IO)
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class Dispatchers2 {
    /**
     * Read once at class initialization; BACKGROUND copies this reference, so both names hold the
     * same dispatcher.
     */
    public static final CoroutineDispatcher background = Dispatchers.getIO();
    public static final CoroutineDispatcher BACKGROUND = background;

    private Dispatchers2() {
    }
}
