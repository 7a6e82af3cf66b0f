/*
 * Sealed, so a when over it must cover all five cases; only Answer carries a reply, and the others
 * carry a reason or nothing.
 */
package unnamed

/** What Home Assistant's conversation API answered. */
sealed interface HomeAssistantResult {
    data class Answer(val text: String) : HomeAssistantResult

    data object NotConfigured : HomeAssistantResult

    data class Unauthorized(val message: String) : HomeAssistantResult

    data class Unreachable(val message: String) : HomeAssistantResult

    data class Failed(val message: String) : HomeAssistantResult
}
