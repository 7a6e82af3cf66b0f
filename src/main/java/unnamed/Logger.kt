/*
 * A debug logger with one overridable method; the shared Default instance sends every message to
 * Log2's debug level, and subclasses can redirect it.
 */
package unnamed

/** A tagged debug log; [Default] writes to [Log2]. */
open class Logger {
    constructor()

    /** The merged-class form that AlarmsDatabase keeps as its migration slot; the kind selects nothing. */
    @Suppress("UNUSED_PARAMETER")
    constructor(kind: Int) : this()

    open fun debug(tag: String, message: String) {
        Log2.debug(tag, message)
    }

    companion object {
        @JvmField
        val Default = Logger()
    }
}
