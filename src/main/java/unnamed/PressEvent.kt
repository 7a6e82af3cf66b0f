package unnamed

/** The start of a press (Compose's PressInteraction.Press). */
typealias PressEvent = androidx.compose.foundation.interaction.PressInteraction.Press
