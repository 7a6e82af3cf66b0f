package unnamed

/** The pointer entering a component (Compose's HoverInteraction.Enter). */
typealias HoverEvent = androidx.compose.foundation.interaction.HoverInteraction.Enter
