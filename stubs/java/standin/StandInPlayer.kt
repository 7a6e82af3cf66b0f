// Stand-in for a media player app's session (no player app can be had here): the controller the system
// hands to apps with notification access, over a session that prints and records each transport command it
// gets (play, pause, stop, next, previous, seekTo, fastForward, rewind) and keeps the player's state and
// position as a player would. The host (the start, a test) gives `controller` to the media session manager and
// the state to the controller through `onState`.
package standin

import android.content.Context
import android.media.session.ISessionController
import android.media.session.MediaController
import android.media.session.MediaSession
import android.media.session.PlaybackState
import android.os.Binder
import android.os.Process
import java.io.PrintStream
import java.lang.reflect.Proxy

/**
 * Unlike a real player's session, this one reports its state only through onState: every other
 * session call, such as the controller's getPlaybackState or getMetadata, gets false, 0 or null.
 */
class StandInPlayer(context: Context, val packageName: String, private val out: PrintStream) {
    /** Every command the session got, oldest first ("play", "seekTo 95000"…). */
    val commands: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())

    /** Called with the player's state, now and after each command. */
    var onState: (PlaybackState) -> Unit = {}
        set(value) {
            field = value
            value(state())
        }

    private var playing = true
    private var position = 65_000L

    private val session = Proxy.newProxyInstance(
        ISessionController::class.java.classLoader,
        arrayOf(ISessionController::class.java),
    ) { proxy, method, args ->
        when (method.name) {
            "play", "pause", "stop", "next", "previous", "seekTo", "fastForward", "rewind" -> {
                command(method.name, args.orEmpty().drop(1).joinToString(" "))
                null
            }
            "asBinder" -> binder
            "hashCode" -> System.identityHashCode(proxy)
            "equals" -> proxy === args!![0]
            "toString" -> "session of $packageName"
            else -> when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                java.lang.Long.TYPE -> 0L
                else -> null
            }
        }
    } as ISessionController

    private val binder = Binder()

    val controller = MediaController(context, MediaSession.Token(Process.myUid(), session))

    private fun command(name: String, argument: String) {
        val line = if (argument.isEmpty()) name else "$name $argument"
        commands.add(line)
        out.println("media session $packageName <- $line")
        out.flush()
        // Stop reports paused rather than stopped, next and previous only reset the position with
        // no change of track, and fastForward and rewind leave the position as it was.
        when (name) {
            "play" -> playing = true
            "pause", "stop" -> playing = false
            "next", "previous" -> position = 0L
            "seekTo" -> position = argument.toLong()
        }
        onState(state())
    }

    private fun state(): PlaybackState =
        PlaybackState.Builder()
            .setState(if (playing) PlaybackState.STATE_PLAYING else PlaybackState.STATE_PAUSED, position, 1f)
            .build()
}
