/*
 * Wraps AlarmDao so that each clock time maps to exactly one row, with save acting as an
 * insert-or-replace.
 */
package unnamed

/**
 * The alarms the voice intents set, one per clock time: an alarm's id is made from its hour and
 * minute, so "cancel the 7 am alarm" finds it again.
 */
class AlarmRepository(private val dao: AlarmDao) {
    suspend fun find(hour: Int, minute: Int): Alarm? = dao.getById(idFor(hour, minute))

    suspend fun save(hour: Int, minute: Int, label: String, destination: String, wireEpoch: Long?): Alarm {
        val id = idFor(hour, minute)
        val existing = dao.getById(id)
        // Overwriting keeps the original creation time. enabled is always true.
        val alarm = Alarm(id, hour, minute, label, destination, wireEpoch, true, existing?.createdAtEpochMs ?: System.currentTimeMillis())
        if (existing != null) dao.update(alarm) else dao.insert(alarm)
        return alarm
    }

    suspend fun delete(alarm: Alarm) {
        dao.deleteById(alarm.id)
    }

    /** Every saved alarm, by clock time. */
    suspend fun loadAlarms(): List<Alarm> = dao.getAll()

    /**
     * Minutes since midnight plus one: 7:30 gives 451, 0:00 gives 1 and 23:59 gives 1440.
     */
    private fun idFor(hour: Int, minute: Int): Long = hour * 60L + minute + 1
}
