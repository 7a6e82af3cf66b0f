/*
 * Finds the preferred media controller and returns its package's label, using fieldA as the
 * Context.
 */
package unnamed

import android.content.Context

/** The label of the app whose media session the media intents control, or "the player" when none. */
fun activePlayerName(media: MediaAccess): String {
    val controller = media.findPreferredController() ?: return "the player"
    return appLabel(media.fieldA as Context, controller.packageName)
}
