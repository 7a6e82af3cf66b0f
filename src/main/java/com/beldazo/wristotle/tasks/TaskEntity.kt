package com.beldazo.wristotle.tasks

/** A row of the tasks table; completedAtEpochMs is set once the task is done. */
open class TaskEntity(
    @JvmField val id: Long,
    @JvmField val text: String,
    @JvmField val completed: Boolean,
    @JvmField val createdAtEpochMs: Long,
    @JvmField val completedAtEpochMs: Long?,
    @JvmField val source: String,
)
