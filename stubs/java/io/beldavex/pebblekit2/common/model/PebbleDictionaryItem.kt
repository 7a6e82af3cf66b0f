// Stand-in for the watch link library (pebblekit2), which can't be had: one value of an AppMessage
// dictionary, with only the kinds the app uses.
package io.beldavex.pebblekit2.common.model

sealed class PebbleDictionaryItem {
    data class UInt8(val value: UByte) : PebbleDictionaryItem()

    data class Int8(val value: Byte) : PebbleDictionaryItem()

    data class UInt32(val value: UInt) : PebbleDictionaryItem()

    data class Int32(val value: Int) : PebbleDictionaryItem()

    data class Text(val value: String) : PebbleDictionaryItem()
}
