package unnamed

/** Something the user does with a component (Compose's Interaction). */
typealias UiInteraction = androidx.compose.foundation.interaction.Interaction
