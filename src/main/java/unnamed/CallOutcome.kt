/*
 * A closed set of call outcomes: three singletons, and Failed, which alone carries a message.
 */
package unnamed

/** What placing a phone call came to. */
sealed interface CallOutcome {
    data object Placed : CallOutcome

    data object PermissionDenied : CallOutcome

    data object Unsupported : CallOutcome

    data class Failed(val message: String) : CallOutcome
}
