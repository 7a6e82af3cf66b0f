package unnamed

import com.beldazo.wristotle.alarms.AlarmEntity

/** An alarms row as the DAO reads and writes it. */
class Alarm(
    id: Long,
    hour: Int,
    minute: Int,
    label: String,
    destination: String,
    wireEpoch: Long?,
    enabled: Boolean,
    createdAtEpochMs: Long,
) : AlarmEntity(id, hour, minute, label, destination, wireEpoch, enabled, createdAtEpochMs)
