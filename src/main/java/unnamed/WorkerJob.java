package unnamed;

import kotlinx.coroutines.Job;

/** A job doing background work (a kotlinx.coroutines Job). */
public interface WorkerJob extends Job {
}
