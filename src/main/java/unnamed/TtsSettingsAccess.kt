package unnamed

import com.beldazo.wristotle.WristotleApplication
import com.beldazo.wristotle.ttsSettings
import kotlinx.coroutines.flow.StateFlow

/** The TTS provider settings of the app. */
fun WristotleApplication.settings(): TtsProviderSettingsStore = ttsSettings

/** Which speech engine speaks on the watch: system only, system then HTTP, HTTP then system. */
val TtsProviderSettingsStore.ttsEngineMode: StateFlow<ConnectionMode>
    get() = mode
