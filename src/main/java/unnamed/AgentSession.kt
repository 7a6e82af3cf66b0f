/*
 * Bundles the settings store with a StatusChannel, whose post sends text under an int key and
 * reports whether it went through.
 */
package unnamed

/** A line of status text on the watch, under a message key. */
fun interface StatusChannel {
    suspend fun post(key: Int, text: String): Boolean
}

/** One question to the agent: the Ask Agent settings it runs with and where its progress is shown. */
class AgentSession(val state: AskAgentSettingsStore, val status: StatusChannel)
