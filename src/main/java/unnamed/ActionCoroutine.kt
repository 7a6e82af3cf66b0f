/*
 * Runs one of two suspendable actions chosen by the constructor: kind 0 closes the captured
 * FlowSession, and kind 1 performs on the receiver, which is cast to ActionScope.
 */
package unnamed

class ActionCoroutine private constructor(
    private val kind: Int,
    private var source: Any?
) {
    constructor(session: FlowSession) : this(0, session)

    constructor() : this(1, null)

    suspend operator fun invoke(receiver: Any?, argument: Any?): Any? {
        if (kind == 0) {
            FlowSession.close(source as FlowSession)
            return Unit
        }
        return ActionScope.perform(receiver as ActionScope)
    }
}
