/*
 * One mutable flag, false until set, with no synchronisation of its own.
 */
package unnamed

/** Whether the first audio chunk has arrived (SpeechStarted was emitted). */
class CollectorState {
    @JvmField var started: Boolean = false
}
