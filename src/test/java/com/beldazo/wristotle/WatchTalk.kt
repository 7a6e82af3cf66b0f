package com.beldazo.wristotle

import standin.StandInWatch

/** Sends one typed line as the watch does and returns what the phone sent back to it, once the service is done. */
fun StandInWatch.replies(line: String): List<String> {
    val before = received.size
    type(line)
    StartApp.settle(this)
    return received.drop(before).map { StandInWatch.format(it) }
}

/** [replies], joined. */
fun StandInWatch.say(line: String): String = replies(line).joinToString()
