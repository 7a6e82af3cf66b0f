// Stand-in for the watch, which can't be had here: turns typed lines into the AppMessages the watch
// app sends, hands them to the listener service as the Pebble app would, and prints every dictionary
// the phone sends back.
//
// A line of key=value pairs (`10009=1`, `10014=1 10011=hello`) is sent as those keys: whole numbers
// as Int32, anything else as text. The line `open` tells the service the watch app was opened. Any
// other line is a free-text query under key 10011. Audio the phone streams to the watch's speaker is
// counted, and each utterance is printed with its length once its last chunk has come.
package standin

import io.beldavex.pebblekit2.client.BasePebbleListenerService
import io.beldavex.pebblekit2.client.PebbleAppLink
import io.beldavex.pebblekit2.common.model.PebbleDictionaryItem
import io.beldavex.pebblekit2.common.model.ReceiveResult
import io.beldavex.pebblekit2.common.model.WatchIdentifier
import java.io.PrintStream
import java.util.UUID
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Every message reaches the phone from one watch and holds only Int32 or text items, so a number
 * too large for Int32, such as 3000000000, is sent as text.
 */
class StandInWatch(
    private val service: BasePebbleListenerService.ListenerBinder,
    private val appUuid: UUID,
    private val out: PrintStream,
) {
    private val watch = WatchIdentifier("stand-in")

    /** Every dictionary the phone sent, oldest first. */
    val received: MutableList<Map<UInt, PebbleDictionaryItem>> = java.util.Collections.synchronizedList(ArrayList())

    init {
        // Every message to the watch reports delivery (true), even one for another app's UUID, so
        // no send from the phone ever fails here.
        PebbleAppLink.watch = { uuid, data ->
            received.add(data)
            out.println("phone -> watch " + (if (uuid == appUuid) "" else "($uuid) ") + format(data))
            out.flush()
            true
        }
        var speech = 0
        PebbleAppLink.audio = { _, pcm, first, last ->
            if (first) speech = 0
            speech += pcm.size
            if (last && speech > 0) {
                // The phone sends signed 8-bit mono at 8 kHz.
                out.println("watch: speaker played $speech bytes of speech (%.1f s)".format(speech / 8000.0))
                out.flush()
                speech = 0
            }
        }
    }

    fun open() {
        service.appOpened(appUuid, watch)
    }

    fun send(data: Map<UInt, PebbleDictionaryItem>): ReceiveResult = service.messageReceived(appUuid, data, watch)

    /** Handles one typed line: prints what the watch sends, then the service's answer. */
    fun type(line: String) {
        if (line.trim() == "open") {
            out.println("watch: app opened")
            open()
        } else {
            val data = parse(line)
            out.println("watch -> phone " + format(data))
            out.flush()
            out.println("service: " + send(data))
        }
        out.flush()
    }

    /** Waits (up to [timeoutMs]) until the work the service launched for earlier lines is done. */
    fun settle(timeoutMs: Long = 10_000) {
        runBlocking {
            withTimeoutOrNull(timeoutMs) {
                service.owner.coroutineScope.coroutineContext.job.children.forEach { it.join() }
            }
        }
    }

    companion object {
        private val pair = Regex("""(\d+)=(\S*)""")

        /** Leading key=value pairs are sent as those keys; the rest of the line is free text under 10011. */
        fun parse(line: String): Map<UInt, PebbleDictionaryItem> {
            val tokens = line.trim().split(Regex("""\s+"""))
            val pairs = tokens.takeWhile { pair.matches(it) }
            val data = LinkedHashMap<UInt, PebbleDictionaryItem>()
            for (token in pairs) {
                val (key, value) = pair.matchEntire(token)!!.destructured
                data[key.toUInt()] = value.toIntOrNull()?.let { PebbleDictionaryItem.Int32(it) }
                    ?: PebbleDictionaryItem.Text(value)
            }
            if (pairs.size < tokens.size) {
                data[10011u] = PebbleDictionaryItem.Text(tokens.drop(pairs.size).joinToString(" "))
            }
            return data
        }

        fun format(data: Map<UInt, PebbleDictionaryItem>): String =
            data.entries.joinToString(", ", "{", "}") { (key, item) ->
                "$key=" + when (item) {
                    is PebbleDictionaryItem.Text -> "\"" + item.value + "\""
                    is PebbleDictionaryItem.UInt8 -> item.value.toString()
                    is PebbleDictionaryItem.Int8 -> item.value.toString()
                    is PebbleDictionaryItem.UInt32 -> item.value.toString()
                    is PebbleDictionaryItem.Int32 -> item.value.toString()
                }
            }
    }
}
