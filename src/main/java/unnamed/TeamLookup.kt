/*
 * Holds one found team as four required strings. The secondary constructor takes the values a
 * deserializer collected together with a seen bit mask, and each value is kept only when its bit
 * is set and it is non-null. serializer() returns the shared SportSubjectSerializer instance, cast
 * to this type.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException

/** A team (or driver) found through the sports API, as kept among the favorites. */
data class TeamLookup(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val sport: String,
    @JvmField val league: String,
) {
    /** The form the generated SportSubjectSerializer builds: bit i of seen is set once element i was read. */
    constructor(seen: Int, id: String?, name: String?, sport: String?, league: String?) : this(
        required(seen, 0, "id", id),
        required(seen, 1, "name", name),
        required(seen, 2, "sport", sport),
        required(seen, 3, "league", league),
    )

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<TeamLookup> = SportSubjectSerializer.INSTANCE as KSerializer<TeamLookup>

        // Arguments are checked in order id, name, sport, league, and the first failure throws.
        // For example, seen = 0b0111 fails on league even when a league value is present, because
        // bit 3 is clear.
        private fun required(seen: Int, index: Int, field: String, value: String?): String =
            if (seen and (1 shl index) != 0 && value != null) value
            else throw MissingFieldException(field, "com.beldazo.sportskapi.SportSubject")
    }
}
