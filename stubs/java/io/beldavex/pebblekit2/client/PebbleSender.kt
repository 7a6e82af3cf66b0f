// Stand-in for the watch link library (pebblekit2), which can't be had: sends a dictionary to the
// watch app. With no Pebble app here, messages go to whatever watch is attached to PebbleAppLink
// (the stand-in watch in stubs/java/standin).
package io.beldavex.pebblekit2.client

import android.content.Context
import io.beldavex.pebblekit2.common.model.PebbleDictionaryItem
import java.util.UUID

class PebbleSender(private val context: Context) {
    /** True when the watch took the message; false when no watch is attached. */
    suspend fun sendDataToPebble(watchappUUID: UUID, data: Map<UInt, PebbleDictionaryItem>): Boolean =
        PebbleAppLink.watch?.invoke(watchappUUID, data) ?: false

    /** Audio goes over the library's own channel; the stand-in watch takes it when attached. */
    suspend fun sendAudioToPebble(watchappUUID: UUID, pcm: ByteArray, first: Boolean, last: Boolean): Boolean {
        if (PebbleAppLink.watch == null) return false
        PebbleAppLink.audio?.invoke(watchappUUID, pcm, first, last)
        return true
    }
}

/** Where PebbleSender delivers: the attached stand-in watch, if any. */
object PebbleAppLink {
    @Volatile
    var watch: ((UUID, Map<UInt, PebbleDictionaryItem>) -> Boolean)? = null

    /** Where audio chunks go: the stand-in watch's speaker (pcm, first, last). */
    @Volatile
    var audio: ((UUID, ByteArray, Boolean, Boolean) -> Unit)? = null
}
