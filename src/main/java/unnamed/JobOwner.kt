/*
 * Bundles a suspending primary job and a coroutine Job under one controller; execute suspends, so
 * it must run inside a coroutine.
 */
package unnamed

import kotlinx.coroutines.Job

/** What BackgroundJobStep runs: its controller's primary job, run to its end, or its secondary job, started. */
interface JobOwner {
    val controller: JobController
}

class JobController(val primaryJob: PrimaryJob, val secondaryJob: Job)

fun interface PrimaryJob {
    suspend fun execute()
}
