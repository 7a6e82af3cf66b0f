/*
 * One class serves two intents; the constructor used fixes a kind, and that kind picks the intent,
 * the key and what invoke does. The reply is a short text for the user.
 */
package unnamed

import android.media.session.PlaybackState
import com.beldazo.wristotle.service.PebbleListenerService

/**
 * Two intents with one dependency each: built with the service it rings the phone (FindPhone),
 * built with the media sessions it toggles play/pause on the active player (MediaPlayPause).
 */
class PhoneActionHandler private constructor(private val kind: Int, private val dependency: Any) : Intent2 {
    /**
     * Kind 0: ringing the phone needs the listener service.
     */
    constructor(service: PebbleListenerService) : this(0, service)

    /**
     * Kind 1: play and pause need media session access.
     */
    constructor(media: MediaAccess) : this(1, media)

    override val intent: Intent3
        get() = if (kind == 0) Intent3.FindPhone else Intent3.MediaPlayPause

    override val key: String
        get() = if (kind == 0) "find_phone" else "media.play_pause"

    override suspend operator fun invoke(e: ClassificationResult): Any? {
        if (kind == 0) {
            FindPhoneNotifier.ring(dependency as PebbleListenerService)
            return "Ringing your phone"
        }
        // With no preferred controller, nothing is toggled and the reply says so.
        val controller = (dependency as MediaAccess).findPreferredController() ?: return "Nothing is playing"
        // A null playback state counts as not playing, so it leads to play.
        return if (controller.playbackState?.state == PlaybackState.STATE_PLAYING) {
            controller.transportControls.pause()
            "Paused"
        } else {
            controller.transportControls.play()
            "Playing"
        }
    }
}
