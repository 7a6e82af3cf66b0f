/*
 * Action whose behaviour is chosen by mode, which the constructor used sets. Mode 0 skips
 * byteCount bytes of pushed data, resets that stream with CANCEL and removes it from the session's
 * pending pushes. Mode 1 advances an index: it passes the next index to the callback, or it runs
 * the done action once the last index is reached.
 */
package unnamed;
import kotlin.Unit;

import java.io.IOException;

public final class LoopTask implements Action {
    public final int mode;
    public final int start;
    public final int end;
    public final Object action;
    public final Object next;

    public LoopTask(Http2Session session, int i, DataSource source, int i2, boolean z) {
        this.mode = 0;
        this.action = session;
        this.start = i;
        this.next = source;
        this.end = i2;
    }

    public LoopTask(int i, int i2, Callback callback, Action action) {
        this.mode = 1;
        this.start = i;
        this.end = i2;
        this.action = callback;
        this.next = action;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                Http2Session type = (Http2Session) this.action;
                int streamId = this.start;
                DataSource next = (DataSource) this.next;
                int byteCount = this.end;
                // Discards the pushed data and cancels the stream; I/O failures are ignored.
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    next.skip(byteCount);
                    type.writer.resetStream(streamId, StreamErrorCode.CANCEL);
                    // Removal happens under the session's lock so it does not interleave with
                    // other synchronized users of pendingPushes.
                    synchronized (type) {
                        type.pendingPushes.remove(streamId);
                    }
                } catch (IOException e) {
                }
                return Unit.INSTANCE;
            }
            default: {
                int index = this.start;
                int count = this.end;
                Callback callback = (Callback) this.action;
                Action done = (Action) this.next;
                // With start 2 and end 4, the callback receives 3. With start 3, done runs
                // instead.
                if (index < count - 1) {
                    index++;
                    callback.invoke(index);
                } else {
                    done.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
