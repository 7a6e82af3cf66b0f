package com.beldazo.wristotle.alarms

/** A row of the alarms table; wireEpoch is null until the alarm has been sent to the watch. */
open class AlarmEntity(
    @JvmField val id: Long,
    @JvmField val hour: Int,
    @JvmField val minute: Int,
    @JvmField val label: String,
    @JvmField val destination: String,
    @JvmField val wireEpoch: Long?,
    @JvmField val enabled: Boolean,
    @JvmField val createdAtEpochMs: Long,
)
