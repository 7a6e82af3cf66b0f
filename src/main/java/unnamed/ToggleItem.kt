/*
 * Exposes two read-only flags that callers read together for each item.
 */
package unnamed

/** An item that can be turned on and may be available (MappedFlow kind 2 tells whether none is both). */
interface ToggleItem {
    val enabled: Boolean
    val available: Boolean
}
