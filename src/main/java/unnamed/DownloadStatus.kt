/*
 * Download reporting types: VideoViewModel exposes a tag, a current-key store and a keyed
 * setState, and the two classes are immutable values. The type of DownloadStatus.value depends on
 * kind.
 */
package unnamed

/** A list of downloadable items that StateEmitter case 5 reports download events to. */
interface VideoViewModel {
    fun tag(): String

    fun store(): CurrentKeyStore

    fun setState(key: String, state: Any)
}

/** Keeps which downloaded item is the current one. */
interface CurrentKeyStore {
    fun currentKey(): String?

    fun setCurrentKey(key: String)
}

/** A download's state: [kind] 2 running ([value] the fraction done, or null), 3 failed ([value] the failure). */
class DownloadStatus(val kind: Int, val value: Any?)

/** A downloaded item: [isDefault] when it is the current one. */
class ItemState(val isDefault: Boolean, val flags: Int)
