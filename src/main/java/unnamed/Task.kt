/*
 * Extends TaskEntity with three read-only copies taken once at construction. createdAt,
 * completedAt and title equal createdAtEpochMs, completedAtEpochMs and text, so completedAt is
 * null exactly when completedAtEpochMs is.
 */
package unnamed

import com.beldazo.wristotle.tasks.TaskEntity

/** A tasks row as the DAO reads and writes it. */
class Task(
    id: Long,
    text: String,
    completed: Boolean,
    createdAtEpochMs: Long,
    completedAtEpochMs: Long?,
    source: String,
) : TaskEntity(id, text, completed, createdAtEpochMs, completedAtEpochMs, source) {
    /** The same times under the names the exports read. */
    @JvmField
    val createdAt: Long = createdAtEpochMs

    @JvmField
    val completedAt: Long? = completedAtEpochMs

    /** The text under the name the task row reads. */
    @JvmField
    val title: String = text
}
