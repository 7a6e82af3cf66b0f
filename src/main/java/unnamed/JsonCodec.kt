/*
 * Encodes and decodes values as JSON text through one shared Json instance, taking the serializer
 * from a SerializerHolder3. Configurator supplies the builder settings that instance is made with.
 */
package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/** The JSON form the app stores its lists in: kotlinx.serialization's [Json], set up by a [Configurator]. */
class JsonCodec(@JvmField val json: Json) {
    /**
     * decodeFromString throws a SerializationException on malformed text or a shape that does not
     * match.
     */
    fun decode(serializer: SerializerHolder3, text: String): Any? = json.decodeFromString(serializer.serializer, text)

    fun encode(serializer: SerializerHolder3, value: Any?): String = json.encodeToString(serializer.serializer, value)

    fun encodeToString(serializer: SerializerHolder3, value: Any?): String = encode(serializer, value)
}

/** The settings a JSON format is built with, picked by kind: 29 reads stored lists, skipping keys it doesn't know. */
class Configurator(@JvmField val kind: Int) : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        // Unknown keys are skipped, so stored lists written with extra fields still decode.
        builder.ignoreUnknownKeys = true
    }
}
