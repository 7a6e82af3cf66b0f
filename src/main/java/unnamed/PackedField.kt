package unnamed

import kotlin.metadata.internal.protobuf.Internal

/** An enum value decoded from packed metadata flags. */
class PackedField(private val value: Internal.EnumLite) {
    /** The value's number in the metadata, which is its entry index. */
    fun index(): Int = value.number
}
