package unnamed

import java.io.File

/** Sends messages typed or spoken on the phone (the companion) by storing them in [store]. */
class CompanionSender(@JvmField val store: CompanionMessageStore)

/** Where companion messages are kept. */
interface CompanionMessageStore {
    /** Stores a message from [source] at [timeMillis] and returns its id. */
    suspend fun insertMessage(text: String, source: String, timeMillis: Long): Long

    /** Attaches the recording [audio] to the message [messageId]. */
    suspend fun attachAudio(messageId: Long, audio: File)
}
