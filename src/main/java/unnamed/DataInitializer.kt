/*
 * Two plain public flags that callers set and read directly; both start false and no code here
 * resets them.
 */
package unnamed

/**
 * Tracks whether a DataStore's initialization has completed.
 */
class DataInitializer {
    @JvmField
    var complete: Boolean = false

    /** For the phone's text-to-speech (LocalTtsInitListener): whether its one fallback was taken. */
    @JvmField
    var initialized: Boolean = false
}
