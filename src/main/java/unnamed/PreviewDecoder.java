/*
 * No logic: lock is a per-instance monitor, running starts false and resultHandler starts null.
 */
package unnamed;

import android.os.Handler;

/** The decoding thread of the barcode scanner: its lock, whether it runs, and where results go. */
public final class PreviewDecoder {
    public final Object lock = new Object();
    public boolean running;
    public Handler resultHandler;
}
