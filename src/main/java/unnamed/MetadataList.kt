/*
 * Reads a flatbuffer table in place: fieldOffset finds a field through the vtable, and the other
 * two methods follow that field's vector to one element.
 */
package unnamed

import java.nio.ByteBuffer

/**
 * A flatbuffer table of emoji2's font metadata (emoji2's MetadataList, or one of its items), read
 * straight from [buffer] at [position].
 */
class MetadataList(val buffer: ByteBuffer, val position: Int) {

    /** Offset of field [vtableOffset] from [position], or 0 when the table lacks the field. */
    fun fieldOffset(vtableOffset: Int): Int {
        // A table begins with a signed offset back to its vtable, so the vtable sits at position
        // minus that value.
        val vtable = position - buffer.getInt(position)
        // The vtable's first short is its size in bytes; a slot at or past that size is absent and
        // gives 0.
        return if (vtableOffset < buffer.getShort(vtable)) buffer.getShort(vtable + vtableOffset).toInt() else 0
    }

    /** Item [index] of the vector of tables in field [vtableOffset]. */
    fun tableAt(vtableOffset: Int, index: Int): MetadataList {
        val offset = fieldOffset(vtableOffset)
        val start = offset + position
        // The field points to the vector, whose 4-byte length comes first and is skipped. Example:
        // index 2 sits 4 + 8 = 12 bytes past the vector start.
        val element = start + buffer.getInt(start) + 4 + index * 4
        return MetadataList(buffer, element + buffer.getInt(element))
    }

    /** Int [index] of the int vector in field [vtableOffset]. */
    fun intAt(vtableOffset: Int, index: Int): Int {
        val offset = fieldOffset(vtableOffset)
        val start = offset + position
        return buffer.getInt(start + buffer.getInt(start) + 4 + index * 4)
    }
}
