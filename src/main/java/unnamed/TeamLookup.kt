package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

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
        fun serializer(): KSerializer<TeamLookup> = TeamSerializer

        private fun required(seen: Int, index: Int, field: String, value: String?): String =
            if (seen and (1 shl index) != 0 && value != null) value
            else throw MissingFieldException(field, "com.beldazo.sportskapi.SportSubject")
    }

    /** The stored form: an object with the four fields by name. */
    private object TeamSerializer : KSerializer<TeamLookup> {
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("TeamLookup") {
            element<String>("id")
            element<String>("name")
            element<String>("sport")
            element<String>("league")
        }

        override fun serialize(encoder: Encoder, value: TeamLookup) = encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.id)
            encodeStringElement(descriptor, 1, value.name)
            encodeStringElement(descriptor, 2, value.sport)
            encodeStringElement(descriptor, 3, value.league)
        }

        override fun deserialize(decoder: Decoder): TeamLookup = decoder.decodeStructure(descriptor) {
            val fields = arrayOf("", "", "", "")
            while (true) {
                val index = decodeElementIndex(descriptor)
                if (index == CompositeDecoder.DECODE_DONE) break
                fields[index] = decodeStringElement(descriptor, index)
            }
            TeamLookup(fields[0], fields[1], fields[2], fields[3])
        }
    }
}
