/*
 * Kind 0 executes the controller's primary job; any other kind starts its secondary job.
 */
package unnamed

private class BackgroundJobStep(private val kind: Int, private val owner: JobOwner) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> owner.controller.primaryJob.execute()
            else -> owner.controller.secondaryJob.start()
        }
    }
}
