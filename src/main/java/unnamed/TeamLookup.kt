package unnamed

import kotlinx.serialization.KSerializer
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
    companion object {
        fun serializer(): KSerializer<TeamLookup> = TeamSerializer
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
