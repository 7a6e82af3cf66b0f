/*
 * Holds the fixed watch-app UUID, parsed once when the object first loads.
 */
package unnamed

import java.util.UUID

/** The app's own watch app: messages from any other watch app are ignored. */
object WatchApp {
    @JvmField
    val appUuid: UUID = UUID.fromString("5b0f3f4e-3c54-4d8a-9a55-7e1a2c9b8d01")
}
