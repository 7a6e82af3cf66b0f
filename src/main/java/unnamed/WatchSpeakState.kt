/*
 * Exposes TtsProviderSettingsStore's watch-speech flags as flows and writes changes back through
 * it; every setter replaces the whole intent set.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * "Speak on watch": whether replies are read aloud through the watch speaker, and for which
 * intents (keys of [IntentOptions]), as the TTS provider settings keep them. Off, with nothing
 * chosen, until the user turns it on.
 */
class WatchSpeakState(private val tts: TtsProviderSettingsStore) {
    val enabled: StateFlow<Boolean> = tts.enabled
    val spokenIntents: StateFlow<Set<String>> = tts.intentsEnabled

    /** The same intents, as the listener service reads them. */
    val intents: StateFlow<Set<String>> get() = spokenIntents

    fun setEnabled(enabled: Boolean) = tts.setEnabled(enabled)

    fun setSpokenIntents(keys: Set<String>) = tts.setIntentsEnabled(keys)

    /** Adds [key] to the spoken intents of [current], or takes it out when it is there. */
    fun toggleIntent(key: String, current: Set<String>) {
        // E.g. with current {a, b}, toggling b gives {a} and toggling c gives {a, b, c}; the
        // result replaces the stored set, so a stale current would overwrite newer changes.
        setSpokenIntents(if (key in current) current - key else current + key)
    }

    /**
     * Takes the first item of every group's pairs, cast to String; duplicates collapse in the set.
     */
    fun speakAll() = setSpokenIntents(IntentOptions.INTENTS.flatMap { group -> group.items.map { it.first as String } }.toSet())

    fun speakNone() = setSpokenIntents(emptySet())
}
