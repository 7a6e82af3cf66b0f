package unnamed

/** A component gaining focus (Compose's FocusInteraction.Focus). */
typealias FocusEvent = androidx.compose.foundation.interaction.FocusInteraction.Focus
