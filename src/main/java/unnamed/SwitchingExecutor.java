/*
 * Dispatches each task by mode: mode 0 hands it to ArchTaskExecutor's disk-I/O executor, and any
 * other mode runs it inline.
 */
package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;
import java.util.concurrent.Executor;

public final class SwitchingExecutor implements Executor {
   public final int mode;

   public SwitchingExecutor(int mode) {
      this.mode = mode;
   }

   @Override
   public final void execute(Runnable runnable) {
      switch (this.mode) {
         case 0:
            ArchTaskExecutor.getInstance().executeOnDiskIO(runnable);
            break;
         default:
            // Runs on the calling thread and finishes before execute returns.
            runnable.run();
      }
   }
}
