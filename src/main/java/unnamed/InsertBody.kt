/*
 * Casts the session to ToolSession, so any other type throws ClassCastException, and returns the
 * adapter's rowid for the entity.
 */
package unnamed

/** A DAO body that inserts one entity through an insert adapter and returns its rowid. */
class InsertBody(private val adapter: Scheduler2, private val entity: Any) : (Any?) -> Long {
    override fun invoke(session: Any?): Long = adapter.insertAndReturnId(session as ToolSession, entity)
}
