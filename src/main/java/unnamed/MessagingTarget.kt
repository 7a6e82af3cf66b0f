/*
 * Describes one messaging app and wraps its send function in a MessageSender, so callers send
 * through the target's sender.
 */
package unnamed

import android.content.Context

/**
 * A messaging app a message can be sent through: its shown name, its package ("" for plain SMS),
 * the spoken names that pick it, whether sending through it is supported yet, and how it sends.
 */
class MessagingTarget(
    val name: String,
    val packageName: String,
    val aliases: Set<String>,
    val supported: Boolean,
    launch: suspend (Context, String, String, String) -> String,
) {
    /**
     * The sender is built once for each target from the constructor's launch function, which is
     * not kept as a property of its own.
     */
    val sender = MessageSender(launch)
}

/** Hands a message to the app: (context, phone number, body, contact name) gives a status line. */
class MessageSender(private val launch: suspend (Context, String, String, String) -> String) {
    suspend fun send(context: Context, number: String, body: String, contactName: String): String =
        launch(context, number, body, contactName)
}
