/*
 * Reads the codes from the store on every call and sends them one at a time, waiting for each send
 * before the next.
 */
package unnamed

import io.beldavex.pebblekit2.common.model.PebbleDictionaryItem

/**
 * Sends the saved codes to the watch app, which shows one when the show-code intent sends its index
 * (key 10064). The codes go in that intent's order (those with content); each is one dictionary with
 * the number of codes (10061), its index (10062) and its name, format and content joined by \u001f
 * (10063). With no codes only the count 0 is sent. The keys are the free ones before 10064.
 */
class CodeSyncSender(private val transport: PebbleTransport, private val store: SavedCodeStore) {
    /**
     * True only when every send succeeds; all stops at the first failure. With three codes and a
     * failing second send, indexes 0 and 1 go out and false comes back.
     */
    suspend fun sendAll(): Boolean {
        // The count and indexes come from this filtered list, so a skipped code leaves no gap: of
        // A, B and C with B dropped, A and C go as count 2 with indexes 0 and 1.
        val codes = store.savedCodes().filter { barcodeContent(it) != null }
        if (codes.isEmpty()) return transport.sendMessage(mapOf(KEY_COUNT to PebbleDictionaryItem.Int32(0)))
        return codes.withIndex().all { (index, code) ->
            transport.sendMessage(
                mapOf(
                    KEY_COUNT to PebbleDictionaryItem.Int32(codes.size),
                    KEY_INDEX to PebbleDictionaryItem.Int32(index),
                    KEY_CODE to PebbleDictionaryItem.Text(listOf(code.name, code.format.name, code.data).joinToString("\u001f")),
                ),
            )
        }
    }

    companion object {
        const val KEY_COUNT = 10061u
        const val KEY_INDEX = 10062u
        const val KEY_CODE = 10063u
    }
}
