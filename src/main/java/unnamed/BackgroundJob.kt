/*
 * A single-method fun interface, so a Kotlin lambda can stand in for a job.
 */
package unnamed

/** Work run once off the main thread. */
fun interface BackgroundJob {
    fun execute()
}
