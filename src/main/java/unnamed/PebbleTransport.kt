/*
 * Wraps one PebbleSender tied to the app's watch app UUID. Text, integer and audio sends build a
 * one-entry dictionary or audio frame and suspend until the sender reports a result. That result
 * is passed straight back as a Boolean. pushAppInfo reads this package's version name and sends it
 * under a fixed key.
 */
package unnamed

import android.content.Context
import io.beldavex.pebblekit2.client.PebbleSender
import io.beldavex.pebblekit2.common.model.PebbleDictionaryItem

/** The code's other name for the same sender. */
typealias WatchClient = PebbleTransport

/**
 * Sends AppMessage dictionaries to the app's watch app through the watch link library. Each send
 * returns whether the watch took the message.
 */
class PebbleTransport(private val context: Context) {
    /**
     * One sender per transport, created with the context the transport was given.
     */
    private val sender = PebbleSender(context)

    suspend fun sendMessage(data: Map<UInt, PebbleDictionaryItem>): Boolean =
        sender.sendDataToPebble(WatchApp.appUuid, data)

    /**
     * The key's bits are reinterpreted as unsigned, so a negative key such as -1 becomes
     * 4294967295.
     */
    suspend fun sendText(key: Int, text: String): Boolean =
        sendMessage(mapOf(key.toUInt() to PebbleDictionaryItem.Text(text)))

    suspend fun send(key: Int, value: Int): Boolean =
        sendMessage(mapOf(key.toUInt() to PebbleDictionaryItem.Int32(value)))

    /** Streams audio to the watch app, one chunk a call; first and last mark the stream's ends. */
    suspend fun sendAudio(pcm: ByteArray, first: Boolean, last: Boolean): Boolean =
        sender.sendAudioToPebble(WatchApp.appUuid, pcm, first, last)

    /**
     * An overload with the same arguments, forwarding to sendAudio.
     */
    suspend fun send(pcm: ByteArray, first: Boolean, last: Boolean): Boolean = sendAudio(pcm, first, last)

    /** Tells the watch app, when it opens, which version of the phone app it talks to. */
    suspend fun pushAppInfo(): Boolean {
        // A null versionName is sent as an empty string rather than skipping the send.
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        return sendText(KEY_APP_VERSION, version)
    }

    companion object {
        const val KEY_APP_VERSION = 10060
    }
}
