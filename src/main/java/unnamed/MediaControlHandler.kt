/*
 * invoke resolves an optional app slot to a package, finds that package's controller or the
 * preferred session, and sends the transport control that kind selects. Every path returns a short
 * spoken-style string instead of throwing, including an unknown app, a failed launch and no active
 * session. intent and key map kind the same way, so any kind outside 0 to 2 means previous.
 */
package unnamed

import android.media.session.MediaController
import com.beldazo.wristotle.service.PebbleListenerService

/**
 * The media-button intents with an optional app: kind 0 skips to the next track, 1 pauses, 2 plays
 * and 3 goes back to the previous track. A named app's own session is used, else the preferred
 * active one; play may open the named app when it has no session yet.
 */
class MediaControlHandler(
    private val context: PebbleListenerService,
    private val media: MediaAccess,
    private val apps: AppIndex,
    private val kind: Int,
) : Intent2 {
    override val intent: Intent3
        get() = when (kind) {
            0 -> Intent3.MediaNext
            1 -> Intent3.MediaPause
            2 -> Intent3.MediaPlay
            else -> Intent3.MediaPrevious
        }

    override val key: String
        get() = when (kind) {
            0 -> "media.next"
            1 -> "media.pause"
            2 -> "media.play"
            else -> "media.previous"
        }

    override suspend operator fun invoke(e: ClassificationResult): Any? {
        // A missing, non-string or blank slot all give an empty name, which means no particular
        // app.
        val name = (e.slots["app"] as? String)?.trim().orEmpty()
        var packageName: String? = null
        if (name.isNotEmpty()) {
            val match = apps.find(name)
            // Any result other than Found stops here, and the name is quoted back.
            if (match !is AppMatch.Found) return "Couldn't find an app called $name"
            packageName = match.packageName
        }
        val controller: MediaController? =
            if (packageName != null) media.findControllerByPackage(packageName) else media.findPreferredController()
        if (controller == null) {
            // Only play can start an app that has no session yet; its session gets play once it is up.
            if (kind == 2 && packageName != null) {
                if (!launchApp(context, packageName)) return "Couldn't launch $name"
                // There is no controller yet, so the media button is addressed to the package by
                // name.
                media.sendMediaButtonWithRetry(packageName)
                return "Opening ${appLabel(context, packageName)}"
            }
            return "Nothing is playing"
        }
        val controls = controller.transportControls
        return when (kind) {
            0 -> { controls.skipToNext(); "Next track" }
            1 -> { controls.pause(); "Paused" }
            2 -> { controls.play(); "Playing" }
            else -> { controls.skipToPrevious(); "Previous track" }
        }
    }
}
