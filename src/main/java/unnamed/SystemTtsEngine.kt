/*
 * Implements TtsEngine by handing each text to one TtsStreamer created from the application at
 * construction.
 */
package unnamed

import com.beldazo.wristotle.WristotleApplication

/** The phone's own speech engine. */
class SystemTtsEngine(app: WristotleApplication) : TtsEngine {
    private val streamer = TtsStreamer(app)

    override suspend fun synthesize(text: String): SynthResult = streamer.synthesize(text)
}
