/*
 * Helpers for tests that drive the app through a StandInWatch. One types a line and collects only
 * the replies it caused. Another waits on background work by pumping the main looper. A third
 * measures a Compose node's offset inside a container.
 */
package com.beldazo.wristotle

import androidx.compose.ui.semantics.SemanticsNode
import org.robolectric.shadows.ShadowLooper
import standin.StandInWatch

/** The stand-in watch attached to the listener service, with the NLU model downloaded, as most tests start. */
fun watchWithModel(): StandInWatch = StartApp.attachWatch()!!.also { StartApp.downloadModel() }

/** Sends one typed line as the watch does and returns what the phone sent back to it, once the service is done. */
fun StandInWatch.replies(line: String): List<String> {
    // Counting received first means the result holds only the replies to this line, however many
    // came before.
    val before = received.size
    type(line)
    StartApp.settle(this)
    return received.drop(before).map { StandInWatch.format(it) }
}

/** [replies], joined. */
fun StandInWatch.say(line: String): String = replies(line).joinToString()

/** Runs main-thread work until [check] holds, for at most [millis] ms (work the app started in the background); whether it held. */
fun waitFor(millis: Long, check: () -> Boolean): Boolean {
    val deadline = System.currentTimeMillis() + millis
    // Checks before idling, so a condition that already holds returns at once. The deadline is
    // only tested after a failing check.
    while (!check()) {
        if (System.currentTimeMillis() > deadline) return false
        ShadowLooper.idleMainLooper()
        Thread.sleep(20)
    }
    return true
}

/** How far [node] lies below the top of [part], shown or scrolled out of it. */
fun distanceBelow(node: SemanticsNode, part: SemanticsNode): Float = node.positionInRoot.y - part.positionInRoot.y
