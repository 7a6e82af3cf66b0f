/*
 * The decode method pulls this field's bits out of a flags int through Flags.FlagField.get and
 * wraps the resulting enum value in a PackedField.
 */
package unnamed

import kotlin.metadata.internal.metadata.deserialization.Flags
import kotlin.metadata.internal.protobuf.Internal

/** Reads one enum-valued field out of packed metadata flags (kotlin-metadata's Flags.FlagField). */
class FieldCodec(private val field: Flags.FlagField<out Internal.EnumLite>) {
    fun decode(flags: Int): PackedField = PackedField(field.get(flags))
}
