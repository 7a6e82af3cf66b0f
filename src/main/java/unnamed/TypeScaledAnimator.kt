/*
 * Animates a zoom value toward one of four sizes picked by the latest interaction: press, hover
 * and focus each have their own size, and any other state, including null, uses the default.
 * animateTo plays an animation from the previous state to the new one, while animateToCurrent
 * jumps straight to the current state's size.
 */
package unnamed

class TypeScaledAnimator(
    private var default: Float,
    private var first: Float,
    private var second: Float,
    private var third: Float
) {
    private val zoomAnim = AnimatedValue(
        Dimension(default),
        Converters.dimensionConverter
    )
    private var previousState: UiInteraction? = null
    private var currentState: UiInteraction? = null

    suspend fun animateTo(state: UiInteraction) {
        currentState = state
        val targetZoom: Float = when (state) {
            is PressEvent -> first
            is HoverEvent -> second
            is FocusEvent -> third
            else -> default
        }
        try {
            if (Dimension.equalValues(zoomAnim.valueState.value.amount, targetZoom)) {
                return
            }
            InteractionAnimations.animate(zoomAnim, targetZoom, previousState, state)
        } finally {
            // This is in finally, so previousState still advances when the value already matched
            // or the animation is cancelled.
            previousState = state
        }
    }

    suspend fun animateToCurrent() {
        val state = currentState
        val targetZoom: Float = when (state) {
            is PressEvent -> first
            is HoverEvent -> second
            is FocusEvent -> third
            else -> default
        }
        // This return comes before the try, so unlike animateTo, previousState is left unchanged
        // when no snap is needed.
        if (Dimension.equalValues(zoomAnim.valueState.value.amount, targetZoom)) {
            return
        }
        try {
            zoomAnim.snapTo(Dimension(targetZoom))
        } finally {
            previousState = currentState
        }
    }
}
