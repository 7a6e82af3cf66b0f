/*
 * Acts as a Choreographer frame callback in one of two modes, chosen by the constructor. In kind 0
 * it holds a Context and, on the next frame, schedules a ContextRunnable on the main looper after
 * a randomized delay. In kind 1 it holds a Runnable and runs it directly inside the frame
 * callback.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class DelayedFrameTask implements Choreographer.FrameCallback {
    public final int kind;
    public final Object obj;

    public DelayedFrameTask(ProfileInstallerInitializer profileInstallerInitializer, Context context) {
        this.kind = 0;
        this.obj = context;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long frameTimeNanos) {
        int i = kind;
        Object obj = this.obj;
        switch (i) {
            case 0:
                Context context = (Context) obj;

                // From API 28 the handler is asynchronous, so its posts are not held back by
                // main-thread synchronization barriers.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? Handler.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());

                Random random = new Random();
                int max = Math.max(1000, 1);
                int nextInt = random.nextInt(max);

                ContextRunnable task = new ContextRunnable(context, 3);

                // nextInt(1000) yields 0 to 999, so the task runs 5000 to 5999 ms after this
                // frame.
                handler.postDelayed(task, nextInt + 5000);
                return;
            default:
                Runnable runnable = (Runnable) obj;
                runnable.run();
        }
    }

    public DelayedFrameTask(Runnable runnable) {
        this.kind = 1;
        this.obj = runnable;
    }
}
