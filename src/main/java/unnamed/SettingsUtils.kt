/*
 * Reads typed values from a dictionary the watch sent, turning the Int key into the UInt the map
 * is keyed by and giving null for a missing key or another item kind.
 */
package unnamed

import io.beldavex.pebblekit2.common.model.PebbleDictionaryItem

/** Reads single values out of a dictionary the watch sent; null when the key is missing or of another kind. */
object SettingsUtils {
    /**
     * UInt32 values above Int.MAX_VALUE wrap on toInt, so 4294967295 reads as -1.
     */
    @JvmStatic
    fun readInt(key: Int, data: Map<UInt, PebbleDictionaryItem>): Int? =
        when (val item = data[key.toUInt()]) {
            is PebbleDictionaryItem.UInt8 -> item.value.toInt()
            is PebbleDictionaryItem.Int8 -> item.value.toInt()
            is PebbleDictionaryItem.UInt32 -> item.value.toInt()
            is PebbleDictionaryItem.Int32 -> item.value
            else -> null
        }

    /** A whole number read as a flag: nonzero is true. */
    @JvmStatic
    fun readBool(key: Int, data: Map<UInt, PebbleDictionaryItem>): Boolean? = readInt(key, data)?.let { it != 0 }

    @JvmStatic
    fun readString(key: Int, data: Map<UInt, PebbleDictionaryItem>): String? =
        (data[key.toUInt()] as? PebbleDictionaryItem.Text)?.value
}
